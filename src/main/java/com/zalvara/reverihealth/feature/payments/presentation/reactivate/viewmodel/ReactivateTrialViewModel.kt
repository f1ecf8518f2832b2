/*
 * Runs the reactivate-trial screen. Button actions first set a loading flag in the state, then
 * launch a coroutine that runs ReactivateTrialReplaceSubscription or ReactivateTrialResetCoroutine
 * with this view model. The state exposed to the UI combines the internal stateFlow with
 * subscriptionRepository.subscriptionState, and each emission of that combination sets isLoading
 * to false. Until the first combined value arrives, observers see initialState. ViewEventCompleted
 * clears viewEvent once the UI has consumed it.
 */
package com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel

import app.events.flow.ReactivateTrialReplaceSubscription
import app.events.flow.ReactivateTrialResetCoroutine
import analytics.AnalyticsHandler
import app.auth3.AuthRepository
import app.auth3.SubscriptionRepository
import app.events.flow.ContinueWithFullAccessButtonClick
import app.events.flow.ReactivateTrialAction
import app.events.flow.ReactivateTrialButtonClick
import app.events.flow.ReactivateTrialState
import app.events.flow.ViewEventCompleted
import cache.CacheStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import usecase.GetFullAccessToTrialUseCase
import kotlinx.coroutines.flow.combine
import viewmodel.base.DelegatingViewModel

class ReactivateTrialViewModel(
    analyticsHandler: AnalyticsHandler,
    private val stateHandler: CacheStore,
    val subscriptionRepository: SubscriptionRepository,
    val authRepository: AuthRepository,
    val getFullAccessToTrialUseCase: GetFullAccessToTrialUseCase,
) : DelegatingViewModel<ReactivateTrialState, ReactivateTrialAction>(analyticsHandler) {

    private val initialState = ReactivateTrialState(true, false, null, false, false, null)

    override fun createInitialState(): ReactivateTrialState = initialState

    override fun onAction(action: ReactivateTrialAction) {
        // The base class receives every action before the branches below run, including actions
        // that fall through to else.
        super.onAction(action)
        when (action) {
            is ReactivateTrialButtonClick -> {
                val activity = action.activity
                val currentState = stateFlow.value
                // Clearing error here means a message from an earlier failed attempt is not shown
                // next to the new purchase spinner.
                updateState(
                    currentState.copy(
                        error = null,
                        isLoadingPurchase = true,
                    )
                )
                // The replacement runs in viewModelScope, so it is cancelled if the view model is
                // cleared. It gets both this view model and the activity passed with the click.
                viewModelScope.launch {
                    ReactivateTrialReplaceSubscription(
                        this@ReactivateTrialViewModel, activity,
                    ).invoke()
                }
            }
            is ContinueWithFullAccessButtonClick -> {
                val currentState = stateFlow.value
                updateState(
                    currentState.copy(
                        isLoadingFullAccess = true,
                    )
                )
                viewModelScope.launch {
                    ReactivateTrialResetCoroutine(this@ReactivateTrialViewModel)()
                }
            }
            is ViewEventCompleted -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = null))
            }
            else -> Unit
        }
    }

    /**
     * This initialiser runs during construction after initialState, which it needs as the seed.
     * combine emits only after both sources have emitted once. The subscription value itself is
     * ignored and only acts as a trigger to end loading.
     */
    private val combinedStateFlow = collectWithTimeout(
        combine(
            stateFlow,
            subscriptionRepository.subscriptionState,
        ) { state, _ ->
            state.copy(isLoading = false)
        },
        initialState,
    )

    override fun getStateSource(): StateFlow<ReactivateTrialState> = combinedStateFlow

    private fun collectWithTimeout(flow: Flow<ReactivateTrialState>, initialValue: ReactivateTrialState) =
        flow.collectWithTimeout(initialValue)
}
