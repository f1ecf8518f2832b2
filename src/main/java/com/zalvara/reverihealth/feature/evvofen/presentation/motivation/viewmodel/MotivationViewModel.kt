/*
 * Backs the guide's motivation screen. The base class's state is combined with guide progress and
 * mapped by mapMotivationProgressAdded into the state the screen observes. The close action and
 * the continue action both end the guide through the finish use case. The only state change
 * onAction makes is clearing viewEvent.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.EvvoFenMotivation
import torrinia.TorriNiaObserver
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import evvofen.state.CloseButtonClick
import evvofen.state.ContinueButtonClick
import evvofen.state.ViewEvent as MotivationAction
import evvofen.state.MotivationState
import evvofen.state.MotivationStateMapper
import evvofen.state.ViewEventCompleted
import app.flows.FinishEvvoFenUseCase
import app.work.EvvoFenProgressFlow
import viewmodel.base.DelegatingViewModel

class MotivationViewModel(
    analyticsHandler: TorriNiaObserver,
    private val stateHandler: MotivationStateMapper,
    private val evvoFenProgressFlow: EvvoFenProgressFlow,
    private val finishEvvoFenUseCase: FinishEvvoFenUseCase,
) : DelegatingViewModel<MotivationState, MotivationAction>(analyticsHandler) {

    /**
     * Nothing in this class changes operationInProgress after it starts as false, so any other
     * value comes from the mapper.
     */
    private val state = MotivationState(
        guideMotivation = null,
        operationInProgress = false,
        viewEvent = null,
    )

    private val uiState = (
        combine(
            flow = stateFlow,
            flow2 = evvoFenProgressFlow.observeProgress(),
        ) { state, guideProgress ->
            stateHandler.mapMotivationProgressAdded(stateIn = state, guideProgress = guideProgress)
        }).collectWithTimeout(
        initialValue = state,
    )

    init {
        analyticsHandler.analytics.logScreenView(EvvoFenMotivation.INSTANCE)
    }

    override fun getStateSource(): StateFlow<MotivationState> = uiState

    override fun onAction(action: MotivationAction) {
        super.onAction(action = action)
        when (action) {
            is CloseButtonClick, is ContinueButtonClick -> {
                // Both buttons take the same path. The call runs in viewModelScope, so it is
                // cancelled if the view model is cleared before it finishes, and no state is
                // updated here afterwards.
                viewModelScope.launch { finishEvvoFenUseCase() }
            }

            is ViewEventCompleted -> {
                // Sets the event back to null. It starts from the mapped value, so fields supplied
                // by the mapper are kept.
                val current = uiState.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): MotivationState {
        return state
    }
}
