package com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel

import analytics.AnalyticsHandler
import app.auth3.AuthRepository
import app.auth3.SubscriptionRepository
import app.events.flow.ContinueWithFullAccessButtonClick
import app.events.flow.ReactivateTrialAction
import app.events.flow.ReactivateTrialButtonClick
import app.events.flow.ReactivateTrialState
import app.events.flow.ViewEventCompleted
import cache.CacheStore
import coroutine.launch
import flowstate.StateSource
import text.layout.viewModelScope
import usecase.GetFullAccessToTrialUseCase
import util.combine
import viewmodel.base.DelegatingViewModel

class ReactivateTrialViewModel(
    analyticsHandler: AnalyticsHandler,
    private val stateHandler: CacheStore,
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthRepository,
    private val getFullAccessToTrialUseCase: GetFullAccessToTrialUseCase,
) : DelegatingViewModel<ReactivateTrialState, ReactivateTrialAction>(analyticsHandler) {

    private val initialState = ReactivateTrialState(true, false, null, false, false, null)

    override fun createInitialState(): ReactivateTrialState = initialState

    override fun onAction(action: ReactivateTrialAction) {
        super.onAction(action)
        when (action) {
            is ReactivateTrialButtonClick -> {
                val activity = action.activity
                // Reads the combined stateFlow, not getStateFlow(), so the copy keeps
                // isContentLoading = false once the subscription state has emitted.
                val currentState = stateFlow.value
                // The error is cleared and loading shown before the purchase starts, so a stale
                // error never shows during the new attempt. This handler never resets isLoading.
                setState(
                    currentState.copy(
                        errorMessage = null,
                        isLoading = true,
                    )
                )
                viewModelScope.launch {
                    subscriptionRepository.replaceSubscriptionAsCurrentUser(
                        activity = activity,
                    )
                }
            }
            is ContinueWithFullAccessButtonClick -> {
                val currentState = stateFlow.value
                setState(
                    currentState.copy(
                        shouldContinueWithFullAccess = true,
                    )
                )
                viewModelScope.launch {
                    getFullAccessToTrialUseCase()
                }
            }
            is ViewEventCompleted -> {
                val currentState = stateFlow.value
                // Clearing viewEvent after it is handled means each event is consumed once and not
                // replayed on the next state emission.
                setState(currentState.copy(viewEvent = null))
            }
            else -> Unit
        }
    }

    /**
     * The subscription value itself is ignored. Any emission from subscriptionState only marks
     * content as loaded, and initialState seeds the flow until then.
     */
    private val stateFlow = collectWithTimeout(
        combine(
            getStateFlow(),
            subscriptionRepository.subscriptionState,
        ) { state, _ ->
            state.copy(isContentLoading = false)
        },
        initialState,
    )

    override fun getStateSource(): StateSource<ReactivateTrialState> = stateFlow
}
