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
) : DelegatingViewModel<OnboardingWelcomeState, OnboardingWelcomeAction>(analyticsHandler) {
    override fun createInitialState(): OnboardingWelcomeState = state

    /**
     * Progress is fixed when the ViewModel is built, from the two settings read at that moment.
     * Both true gives 0.1, the survey without follow-up gives 1/6 (about 0.167), and no survey
     * gives 0.25 whatever the follow-up flag holds.
     */
    val state =
        OnboardingWelcomeState(
            progress = if (stateHandler.repository.isWhereDidYouFindUsEnabled.value) {
                if (stateHandler.repository.isWhereDidYouFindUsFollowUpEnabled.value) {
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
            logScreenView(OnboardingWelcome.INSTANCE)
            logEvent(Start.INSTANCE)
        }
    }

    override fun onAction(action: OnboardingWelcomeAction) {
        super.onAction(action)
        when (action) {
            is ViewEventCompleted -> {
                // Clears the pending event once it has been handled, so it is not acted on again.
                updateState(
                    stateFlow.value.copy(
                        viewEvent = null,
                    )
                )
            }
            is BeginButtonClick -> {
                // Reads the same survey flag as the progress value, but at click time, so a
                // later change picks the other route.
                val nextEvent = if (stateHandler.repository.isWhereDidYouFindUsEnabled.value) {
                    NavigateToWhereDidYouFindUs.INSTANCE
                } else {
                    NavigateToSelectGoal.INSTANCE
                }
                updateState(
                    stateFlow.value.copy(
                        viewEvent = nextEvent,
                    )
                )
            }
        }
    }
}
