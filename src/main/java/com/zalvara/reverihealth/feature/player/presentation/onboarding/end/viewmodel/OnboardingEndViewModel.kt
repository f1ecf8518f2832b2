/*
 * Drives the onboarding assessment screen by combining the base state flow with the subscription
 * state, so isSubscribed follows the repository, and uiState serves as the state source. Selection
 * events store the chosen option or phase along with content that d_2.W builds from it. Navigation
 * events set a view event that stays until ViewEventHandled clears it. Each update copies
 * uiState's current value, and the next combine overwrites isSubscribed again from the
 * subscription state.
 */
package com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel

import assessment.SendOnboardingAssessmentDelegate
import onboardingend.AssessmentContentMapper as d_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.navigation5.PlayerDestination
import onboardingend.AssessmentAction
import onboardingend.AssessmentEvent
import onboardingend.AssessmentOption
import onboardingend.AssessmentPhase
import onboardingend.AssessmentState
import onboardingend.NavigateBack
import onboardingend.NavigateNext
import onboardingend.isActive
import app.auth3.GoalExerciseRepository
import repository.SubscriptionRepository
import viewmodel.base.DelegatingViewModel

class OnboardingEndViewModel(
    subscriptionRepository: SubscriptionRepository,
    sendOnboardingAssessmentDelegate: SendOnboardingAssessmentDelegate,
    private val destination: PlayerDestination,
    private val stateHandler: d_2,
    private val exerciseRepository: GoalExerciseRepository,
) : DelegatingViewModel<AssessmentState, AssessmentAction>(
    null,
    sendOnboardingAssessmentDelegate
) {

    /**
     * All four fields start as null or false, and collectWithTimeout receives this state as its
     * starting value.
     */
    val initialState = AssessmentState(null, false, null, null)

    /**
     * After both sources have emitted once, combine recomputes the state whenever either the base
     * state or the subscription state emits.
     */
    val uiState: StateFlow<AssessmentState> = stateFlow
        .combine(subscriptionRepository.subscriptionState) { state, subscriptionState ->
            state.copy(isSubscribed = subscriptionState.isActive)
        }
        .collectWithTimeout(initialState)

    override fun onAction(action: AssessmentAction) {
        super.onAction(action)
        when (action) {
            AssessmentEvent.DefaultOptionSelected -> {
                val option = AssessmentOption.Default
                setState(uiState.value.copy(content = d_2.W(option), selection = option))
            }

            AssessmentEvent.FinalPhaseSelected -> {
                val phase = AssessmentPhase.Final
                setState(uiState.value.copy(content = d_2.W(phase), selection = phase))
            }

            AssessmentEvent.InitialPhaseSelected -> {
                val phase = AssessmentPhase.Initial
                setState(uiState.value.copy(content = d_2.W(phase), selection = phase))
            }

            AssessmentEvent.NextClicked -> setState(uiState.value.copy(viewEvent = NavigateNext))

            AssessmentEvent.BackClicked -> setState(uiState.value.copy(viewEvent = NavigateBack))

            // Clearing viewEvent after it is handled means the same navigation event can be set
            // again later.
            AssessmentEvent.ViewEventHandled -> setState(uiState.value.copy(viewEvent = null))

            else -> Unit
        }
    }

    override fun createInitialState(): AssessmentState = initialState

    override fun getStateSource(): StateFlow<AssessmentState> = uiState

    private fun setState(state: AssessmentState) = updateState(state)
}
