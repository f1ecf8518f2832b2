/*
 * Backs the onboarding invitation to take and share the test. Its state carries only a one-shot
 * view event: next posts OnboardingShareStep, skip clears the event, and both copy the current
 * state.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel

import app.analytics.events.HypnotizabilityTestInvitation
import onboarding.OnboardingShareAction
import onboarding.OnboardingShareNextAction
import onboarding.OnboardingShareSkipAction
import onboarding.OnboardingShareStep
import onboarding.OnboardingShareTestState
import onboardinganalytics.OnboardingAnalyticsHandler
import cache.CacheStore
import viewmodel.base.DelegatingViewModel

class OnboardingShareTestViewModel(
    analyticsHandler: OnboardingAnalyticsHandler,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<OnboardingShareTestState, OnboardingShareAction>(
    analyticsHandler = analyticsHandler
) {

    private val state: OnboardingShareTestState = OnboardingShareTestState(
        viewEvent = null
    )

    init {
        // Logs the invitation screen view once per instance.
        analyticsHandler.analytics.logScreenView(HypnotizabilityTestInvitation.INSTANCE)
    }

    override fun onAction(action: OnboardingShareAction) {
        super.onAction(action)
        when (action) {
            is OnboardingShareNextAction -> {
                updateState(stateFlow.value.copy(viewEvent = OnboardingShareStep))
            }
            is OnboardingShareSkipAction -> {
                // Skip sets null instead of a step, so no navigation event stays pending.
                updateState(stateFlow.value.copy(viewEvent = null))
            }
        }
    }

    override fun createInitialState() = state
}
