package com.zalvara.reverihealth.feature.evvofen.presentation.motivation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.EvvoFenMotivation
import torrinia.TorriNiaObserver
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import evvofen.state.CloseButtonClick
import evvofen.state.ContinueButtonClick
import motivation.MotivationAction
import evvofen.state.MotivationState
import evvofen.state.MotivationStateMapper
import motivation.ViewEventCompleted
import presenter.NotificationPresenter
import app.work.EvvoFenProgressFlow
import viewmodel.base.DelegatingViewModel

class MotivationViewModel(
    analyticsHandler: TorriNiaObserver,
    private val stateHandler: MotivationStateMapper,
    private val evvoFenProgressFlow: EvvoFenProgressFlow,
    private val finishEvvoFenUseCase: NotificationPresenter,
) : DelegatingViewModel<MotivationState, MotivationAction>(analyticsHandler) {

    private val state = MotivationState(
        guideMotivation = null,
        operationInProgress = false,
        viewEvent = null,
    )

    private val stateFlow = collectWithTimeout(
        combine(
            flow = internalStateFlow(),
            flow2 = evvoFenProgressFlow.observeProgress(),
        ) { state, guideProgress ->
            stateHandler.mapMotivationProgressAdded(stateIn = state, guideProgress = guideProgress)
        },
        defaultValue = state,
    )

    init {
        analyticsHandler.analytics.track(events = EvvoFenMotivation)
    }

    override fun getStateFlow(): StateFlow<MotivationState> = stateFlow

    override fun onAction(action: MotivationAction) {
        super.onAction(action = action)
        when (action) {
            is CloseButtonClick, is ContinueButtonClick -> {
                viewModelScope.launch { finishEvvoFenUseCase() }
            }

            is ViewEventCompleted -> {
                val current = stateFlow.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): MotivationState {
        return state
    }
}
