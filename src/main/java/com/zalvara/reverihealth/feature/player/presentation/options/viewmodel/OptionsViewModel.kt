/*
 * Loads the exercise named by the destination, streams its interaction options into state and then
 * tracks which option and variant the user picks. The init coroutine fetches the exercise once. On
 * each options emission it resets the selected option to the first entry in the list, and
 * collectLatest drops an unfinished update when a new list arrives. Actions copy stateFlow's
 * current value directly, since there is no combined uiState here.
 */
package com.zalvara.reverihealth.feature.player.presentation.options.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import exercise.EmptyExercise
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import app.options.player.InteractionOptionEvent
import options.InteractionOptionsSaveStateHandler
import app.options.player.OptionSelectedAction
import app.options.player.OptionsState
import app.options.player.VariantSelectedAction
import app.auth3.GoalExerciseRepository
import viewmodel.base.DelegatingViewModel

class OptionsViewModel(
    private val destination: PlayerDestination,
    private val exerciseRepository: GoalExerciseRepository,
    private val stateHandler: InteractionOptionsSaveStateHandler,
) : DelegatingViewModel<OptionsState, InteractionOptionEvent>(null) {

    /**
     * Starts with no options, no selection, an unspecified color and EmptyExercise until the init
     * coroutine loads real data.
     */
    override fun createInitialState() = OptionsState(persistentListOf(), null, null, Color.Unspecified, EmptyExercise)

    private fun setState(state: OptionsState) = updateState(state)

    init {
        viewModelScope.launch {
            val exercise = exerciseRepository.fetchExercise(destination.exerciseId)
            // Each emitted list replaces the options and resets the selected option to its first
            // entry; first() throws NoSuchElementException if the list is empty.
            exerciseRepository.getInteractionOptions(exercise)
                .collectLatest { interactionOptions ->
                    setState(
                        stateFlow.value.copy(
                            selectedInteractionOption = interactionOptions.first(),
                            exercise = exercise,
                            interactionOptions = interactionOptions
                        )
                    )
                }
        }
    }

    override fun onAction(action: InteractionOptionEvent) {
        super.onAction(action)

        when (action) {
            is VariantSelectedAction -> setState(
                stateFlow.value.copy(selectedVariantId = action.variantId)
            )

            is OptionSelectedAction -> {
                // For example, if variant v1 is already chosen, picking a new option keeps v1. If
                // no variant is chosen, the new option's first variant becomes selected, and
                // first() needs that option to have at least one variant.
                val currentState = stateFlow.value
                val newOption = action.option
                setState(
                    currentState.copy(
                        selectedInteractionOption = newOption,
                        // keep the selected variant if one is already set
                        selectedVariantId = currentState.selectedVariantId
                            ?: newOption.variants.first().variantId
                    )
                )
            }

            else -> Unit
        }
    }
}
