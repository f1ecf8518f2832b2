/*
 * Backs an exercise selection screen whose state combines local updates with guided progress
 * through the item mapper's mapState. Clicks either set a one-shot viewEvent for navigation or
 * toggle the quick tips panel. ViewEventCompleted resets viewEvent to null once the UI has acted
 * on it. A coroutine is started at construction and lives as long as the view model's scope.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel

import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import app.work.EvvoFenProgressFlow
import exercise.events.BackButtonClick
import exercise.events.ExerciseClick
import exercise.events.ExerciseItemMapper
import exercise.events.ExerciseSelectionAction
import exercise.events.exerciseSelectionCoroutine
import exercise.events.ExerciseSelectionState
import exercise.events.NavigateBack
import exercise.events.NavigateToExercise
import exercise.events.NavigateToOtherExercises
import exercise.events.QuickTipsClick
import exercise.events.TryOtherExercisesClick
import exercise.events.ViewEventCompleted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.alarms.sync.SessionsCompletedStore2 as SessionsCompletedStore

class ExerciseSelectionViewModel(
    val stateHandler: ExerciseItemMapper,
    val evvoFenStore: SessionsCompletedStore,
    evvoFenProgressFlow: EvvoFenProgressFlow
) : DelegatingViewModel<ExerciseSelectionState, ExerciseSelectionAction>(null) {
    /**
     * Empty lists and a null viewEvent are shown until the combined flow first emits; this is also
     * what createInitialState returns.
     */
    private val state = ExerciseSelectionState(false, emptyList(), emptyList(), null)
    private val uiState: StateFlow<ExerciseSelectionState> =
        stateFlow.combine(evvoFenProgressFlow.observe(), stateHandler::mapState)
            .collectWithTimeout(initialValue = state)

    init {
        viewModelScope.launch { exerciseSelectionCoroutine() }
    }

    override fun getStateSource(): StateFlow<ExerciseSelectionState> = uiState

    override fun createInitialState(): ExerciseSelectionState {
        return state
    }

    /**
     * ExerciseClick is the only event here that carries data, the exercise id taken from the
     * action.
     */
    override fun onAction(action: ExerciseSelectionAction) {
        super.onAction(action)
        when (action) {
            is BackButtonClick -> updateState(uiState.value.copy(viewEvent = NavigateBack.INSTANCE))
            is ExerciseClick -> updateState(
                uiState.value.copy(viewEvent = NavigateToExercise(action.exerciseId))
            )
            is QuickTipsClick -> {
                // A single snapshot is read so the toggle and the copy agree. For example,
                // areQuickTipsOpen false becomes true, and viewEvent is left as it was.
                val value = uiState.value
                updateState(value.copy(areQuickTipsOpen = !value.areQuickTipsOpen))
            }
            is TryOtherExercisesClick -> updateState(
                uiState.value.copy(viewEvent = NavigateToOtherExercises.INSTANCE)
            )
            is ViewEventCompleted -> updateState(
                uiState.value.copy(viewEvent = null)
            )
        }
    }
}
