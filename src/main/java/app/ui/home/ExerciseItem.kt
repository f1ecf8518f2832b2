/*
 * One exercise row pairing its status with an optional subtitle.
 */
package app.ui.home

import app.holder.TextHolder2

data class ExerciseItem(
    val status: ExerciseStatus,
    val subtitle: TextHolder2?
)
