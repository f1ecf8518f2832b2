/*
 * Event carrying the non-null id of the next question.
 */
package survey.state

import app.files.AppFilesDirs

internal data class NavigateToNextQuestion(val questionId: String) : AppFilesDirs()
