/*
 * Reads exerciseId from a SavedStateHandle and throws IllegalStateException when the key is
 * absent.
 */
package app.selection

import androidx.lifecycle.SavedStateHandle

data class ExerciseDetailDestinationParams(
  val exerciseId: String,
) {
  constructor(savedStateHandle: SavedStateHandle) : this(
    exerciseId = savedStateHandle[ExerciseId] ?: error("Required value was null."),
  )

  companion object {
    // Same name as the {exerciseId} placeholder in the exercise-detail route patterns.
    private const val ExerciseId = "exerciseId"
  }
}
