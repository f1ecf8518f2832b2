/*
 * Turns survey actions into one navigation event held in the viewEvent field of a single
 * OnboardingSurveyState. onAction lets the superclass handle the action first, then sets the
 * event: back goes to the intro, next-question carries the question id, skip completes the survey,
 * and reset sets the event back to null.
 */
package com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel

import onboarding.state.BackClick
import onboarding.state.NavigateToNextQuestion
import onboarding.state.OnNavigateToNextQuestion
import onboarding.state.OnboardingSurveyAction
import onboarding.state.OnboardingSurveyState
import onboarding.state.ResetSurvey
import onboarding.state.SkipClick
import onboarding.state.SurveyComplete
import onboarding.state.SurveyIntro
import cache.CacheStore
import viewmodel.base.DelegatingViewModel

/**
 * ViewModel for the onboarding survey flow.
 *
 * @property stateHandler Handler for the survey state
 */
internal class OnboardingSurveyViewModel(
    private val stateHandler: CacheStore
) : DelegatingViewModel<OnboardingSurveyState, OnboardingSurveyAction>(null) {

    override fun createInitialState(): OnboardingSurveyState = state

    /**
     * Built with one null argument; after that, onAction only ever replaces viewEvent on copies of
     * the current value.
     */
    val state = OnboardingSurveyState(null)

    override fun onAction(action: OnboardingSurveyAction) {
        super.onAction(action)
        // super.onAction runs before the state change. Each branch copies the latest value from
        // stateFlow, so only viewEvent changes and the other fields carry over.
        when (action) {
            is BackClick -> {
                updateState(
                    stateFlow.value.copy(
                        viewEvent = SurveyIntro
                    )
                )
            }

            is OnNavigateToNextQuestion -> {
                // The question id is passed through unchanged, so the event names exactly the
                // question the action asked for.
                updateState(
                    stateFlow.value.copy(
                        viewEvent = NavigateToNextQuestion(
                            action.questionId
                        )
                    )
                )
            }

            is SkipClick -> {
                updateState(
                    stateFlow.value.copy(
                        viewEvent = SurveyComplete
                    )
                )
            }

            is ResetSurvey -> {
                // This is the only branch that leaves no pending event; the other three each store
                // a non-null one.
                updateState(
                    stateFlow.value.copy(
                        viewEvent = null
                    )
                )
            }
        }
    }
}
