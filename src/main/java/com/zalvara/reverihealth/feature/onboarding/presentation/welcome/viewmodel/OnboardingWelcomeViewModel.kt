package com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel

import app.analytics.AnalyticsListener
import app.analytics.events.OnboardingWelcome
import app.analytics.events.Start
import uievents.BeginButtonClick
import uievents.NavigateToSelectGoal
import uievents.NavigateToWhereDidYouFindUs
import uievents.OnboardingWelcomeAction
import uievents.OnboardingWelcomeState
import uievents.OnboardingWelcomeStateHandler
import uievents.ViewEventCompleted
import viewmodel.base.DelegatingViewModel

class OnboardingWelcomeViewModel(
    private val stateHandler: OnboardingWelcomeStateHandler,
    analyticsHandler: AnalyticsListener,
) : DelegatingViewModel<OnboardingWelcomeAction, OnboardingWelcomeState>(analyticsHandler) {
    override fun createInitialState(): OnboardingWelcomeState = state

    /**
     * Progress is fixed when the ViewModel is built, from the two settings read at that moment.
     * Both true gives 0.1, subscription only gives 1/6 (about 0.167), and subscription false gives
     * 0.25 whatever onboardingSettings holds.
     */
    val state =
        OnboardingWelcomeState(
            progress = if (stateHandler.repository.subscriptionSettings.value) {
                if (stateHandler.repository.onboardingSettings.value) {
                    0.1f
                } else {
                    1f / 6f
                }
            } else {
                1f / 4f
            },
            viewEvent = null,
        )

    /**
     * Logged once per instance: the screen view first, then Start.
     */
    init {
        analyticsHandler.analytics.apply {
            logScreenView(OnboardingWelcome)
            logEvent(Start)
        }
    }

    override fun onAction(action: OnboardingWelcomeAction) {
        super.onAction(action)
        when (action) {
            is ViewEventCompleted -> {
                // Clears the pending event once it has been handled, so it is not acted on again.
                updateState(
                    getStateFlow().value.copy(
                        viewEvent = null,
                    )
                )
            }
            is BeginButtonClick -> {
                // Reads the same subscription flag as the progress value, but at click time, so a
                // later change picks the other route.
                val nextEvent = if (stateHandler.repository.subscriptionSettings.value) {
                    NavigateToWhereDidYouFindUs
                } else {
                    NavigateToSelectGoal
                }
                updateState(
                    getStateFlow().value.copy(
                        viewEvent = nextEvent,
                    )
                )
            }
        }
    }
}
