/*
 * Wraps a SessionQuestion as an AppFilesDirs value, printed by toString.
 */
package player2

import app.exercise.model.SessionQuestion
import app.files.AppFilesDirs

data class QuestionScreen(val question: SessionQuestion) : AppFilesDirs() {
    override fun toString(): String = "QuestionScreen(question=${question})"
}
