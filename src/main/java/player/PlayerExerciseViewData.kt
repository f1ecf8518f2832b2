/*
 * Wraps the exercise title text that the player state displays.
 */
package player

import app.holder.TextHolder2

data class PlayerExerciseViewData(
    val title: TextHolder2,
)
