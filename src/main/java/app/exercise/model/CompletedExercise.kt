/*
 * Records a finished exercise by id, with an optional completion time.
 */
package app.exercise.model

import java.time.LocalDateTime

data class CompletedExercise(
    val id: String,
    val isInteractive: Boolean,
    val completedAt: LocalDateTime?,
)
