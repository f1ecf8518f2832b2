/*
 * Display model for one exercise row: text holders, a click action and a drawable background
 * resource.
 */
package exercise.events

import androidx.annotation.DrawableRes

import app.holder.TextHolder2

data class ExerciseItem(
    val id: String,
    val title: TextHolder2,
    val description: TextHolder2,
    val subtitle: TextHolder2,
    val badge: TextHolder2,
    val clickAction: ExerciseClick,
    @DrawableRes val backgroundImageRes: Int
)
