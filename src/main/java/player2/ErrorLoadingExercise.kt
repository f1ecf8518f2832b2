/*
 * Wraps a ResourceHolder error as an AppFilesDirs value, printed by toString.
 */
package player2

import app.files.AppFilesDirs
import app.holder.ResourceHolder

data class ErrorLoadingExercise(val error: ResourceHolder) : AppFilesDirs() {
    override fun toString(): String = "ErrorLoadingExercise(error=${error})"
}
