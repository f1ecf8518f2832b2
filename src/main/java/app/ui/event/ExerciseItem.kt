/*
 * Row data for one exercise: its type, text, image resource and the click event it emits.
 */
package app.ui.event

import app.exercise2.ExerciseType
import app.holder.TextHolder2

data class ExerciseItem(
    val type: ExerciseType,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val imageRes: Int,
    val clickAction: ExerciseClick
)
