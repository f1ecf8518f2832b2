/*
 * Fetches the collection's exercises and the breathing exercises, maps them to sections through
 * the view model's reducer, and pushes the result as the new state. Both fetches finish before the
 * current state is read, so the copy builds on the state as it stands after them.
 */
package app.ui.event

import kotlinx.collections.immutable.toImmutableList as toMainNavDestinationList
import app.exercise.model.BreathingExerciseIds
import app.habits.ExerciseCollection
import com.zalvara.reverihealth.feature.exercise.presentation.list.viewmodel.ExerciseSectionViewModel

class LoadExercisesAction(
    private val viewModel: ExerciseSectionViewModel,
    private val exerciseSource: ExerciseCollection
) {
    suspend fun load() {
        val exercises = viewModel.exerciseRepository.fetchExercisesByIds(exerciseSource.exerciseIds)
        val breathe = viewModel.exerciseRepository.fetchExercisesByIds(BreathingExerciseIds.exerciseIds)

        val reducer = viewModel.stateHandler
        val currentState = viewModel.stateFlow.value
        // The collection's exercises come before the breathing ones in the list passed to the
        // section mapper.
        val combined = exercises + breathe
        val view = currentState.view

        // Only the exercises view carries sections; other views keep the current state.
        val updatedState = if (view is ExercisesView) {
            currentState.copy(
                view = view.copy(
                    sections = reducer.mapExerciseListToExerciseSections
                        .invoke(combined)
                        .toMainNavDestinationList()
                )
            )
        } else {
            currentState
        }

        viewModel.updateState(updatedState)
    }
}
