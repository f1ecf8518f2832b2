/*
 * Applies a filter choice to the screen state; only an ExercisesView changes, and any other view
 * is returned as is.
 */
package app.ui.event

import app.exercise.mapper.ExerciseListMapper
import exercise.mapping.ExerciseRowMapper

class ExercisesStateReducer(
    val mapExerciseSectionToSectionItem: ExerciseRowMapper,
    val mapExerciseListToExerciseSections: ExerciseListMapper
) {
    companion object {
        // Selecting the filter that is already active resets it to All.
        fun withFilter(
            currentState: ExerciseSectionState,
            filter: ExerciseFilter
        ): ExerciseSectionState {
            // Example: when filterState is All, choosing another filter sets that filter, and
            // choosing it again goes back to All; choosing All while All is active keeps All.
            return when (val v = currentState.view) {
                is ExercisesView -> currentState.copy(
                    view = v.copy(
                        filterState = if (v.filterState == filter)
                            ExerciseFilter.All
                        else
                            filter
                    )
                )

                else -> currentState
            }
        }
    }
}
