/*
 * Fetches the destination's exercise, maps it to interaction options and writes them into the view
 * model's state. It also clears any selected option, so an earlier choice does not carry over into
 * the reloaded list.
 */
package app.options.player

import app.options.toMainNavDestinationList
import com.zalvara.reverihealth.feature.player.presentation.options.viewmodel.OptionsViewModel

internal suspend fun OptionsViewModel.loadExerciseOptionsJob() {
    val exercise = exerciseRepository.fetchExercise(destination.exerciseId)
    val state = stateFlow.value
    val interactionOptions = interactionOptionsSource.mapExerciseToInteractionOptions.toExerciseItems(exercise)
    val updatedState = state.copy(
        interactionOptions = interactionOptions.toMainNavDestinationList(),
        selectedInteractionOption = null
    )
    updateState(updatedState)
}
