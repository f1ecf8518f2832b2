/*
 * Drives the congratulations screen from a seeded CongratsState that is merged with the
 * repository's subscription state. Each time either the base state or the subscription emits,
 * stateHandler.onSubscriptionStateChanged derives the next state, and the screen observes that
 * combined flow. Construction logs one of two screen views. Actions copy the combined value with
 * viewEvent set to CongratsNavigation or cleared.
 */
package com.zalvara.reverihealth.feature.congrats.presentation.viewmodel

import repository.SubscriptionRepository
import app.analytics.events.CongratsEvent
import app.analytics.events.CongratsTrialReactivatedEvent
import congrats.CongratsAction
import congrats.CongratsArgs
import congrats.CongratsDismissAction
import congrats.CongratsLoadAction
import congrats.CongratsNavigation
import congrats.CongratsState
import app.analytics11.AnalyticsStateListener
import app.holder.NullStringHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import viewmodel.base.DelegatingViewModel

/**
 * ViewModel for the congratulations screen.
 *
 * The screen state is combined with the subscription state so it is re-evaluated whenever
 * the subscription changes.
 */
class CongratsViewModel(
    subscriptionRepository: SubscriptionRepository,
    analyticsHandler: AnalyticsStateListener,
    stateHandler: CongratsArgs,
) : DelegatingViewModel<CongratsState, CongratsAction>(analyticsHandler) {

    private val stateHandler = stateHandler

    /**
     * The trial-cancellation flag is read once through value here, so later flag changes reach the
     * screen only if onSubscriptionStateChanged sets them.
     */
    private val state =
        CongratsState(
            isLoading = false,
            isTrialReactivated = stateHandler.destination.isTrialReactivated,
            isTrialCancelLoseAccessEnabled = stateHandler.featureFlagRepository.isTrialCancellationEnabled.value,
            isInTrial = false,
            expireDate = NullStringHolder.NULL,
            viewEvent = null,
        )

    /**
     * Each emission of stateFlow or subscriptionState recomputes the state from the latest pair,
     * and getStateSource exposes this flow instead of the raw stateFlow.
     */
    private val combinedStateFlow: StateFlow<CongratsState> =
        combine(
            stateFlow,
            subscriptionRepository.subscriptionState,
        ) { currentState, subscriptionState ->
            stateHandler.onSubscriptionStateChanged(currentState, subscriptionState)
        }.collectWithTimeout(state)

    override fun getStateSource(): StateFlow<CongratsState> = combinedStateFlow

    override fun createInitialState(): CongratsState = state

    init {
        // The event choice uses the analytics handler's destination, which is separate from the
        // args destination that seeds isTrialReactivated.
        if (analyticsHandler.destination.isTrialReactivated) {
            analyticsHandler.analytics.logScreenView(CongratsTrialReactivatedEvent.INSTANCE)
        } else {
            analyticsHandler.analytics.logScreenView(CongratsEvent.INSTANCE)
        }
    }

    override fun onAction(action: CongratsAction) {
        super.onAction(action)

        when (action) {
            is CongratsLoadAction -> {
                // Copying the combined value rather than stateFlow keeps the subscription-derived
                // fields in the updated state.
                val currentState = combinedStateFlow.value
                updateState(currentState.copy(viewEvent = CongratsNavigation))
            }
            is CongratsDismissAction -> {
                val currentState = combinedStateFlow.value
                updateState(currentState.copy(viewEvent = null))
            }
        }
    }
}
