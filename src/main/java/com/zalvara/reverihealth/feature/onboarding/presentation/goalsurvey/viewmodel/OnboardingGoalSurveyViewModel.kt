/*
 * Turns goal survey actions into view events placed on GoalSurveyState. The screen consumes each
 * event and then clears it with ViewEventCompleted. Completing the survey saves the goal from the
 * navigation destination and emits navigation to home without waiting for the save.
 */
package com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel

import app.auth3.OnboardingRepository
import app.navigation.onboarding.OnboardingGoalSurveyDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.events.AnswerSelected
import ui.events.BackButtonClick
import ui.events.GoalSurveyAction
import ui.events.GoalSurveyState
import ui.events.GoalSurveyStateHandler
import ui.events.NavigateBack
import ui.events.NavigateToHome
import ui.events.OnCompleteSurvey
import ui.events.QuestionAnswer
import ui.events.ViewEventCompleted
import viewmodel.base.DelegatingViewModel

/**
 * Passes null to the base class where the login view models pass an analytics handler.
 */
class OnboardingGoalSurveyViewModel(
    private val appScope: CoroutineScope,
    val destination: OnboardingGoalSurveyDestination,
    private val stateHandler: GoalSurveyStateHandler,
    val onboardingRepository: OnboardingRepository
) : DelegatingViewModel<GoalSurveyState, GoalSurveyAction>(null) {

    private val state = GoalSurveyState(null)

    override fun onAction(action: GoalSurveyAction) {
        super.onAction(action)

        when (action) {
            is BackButtonClick -> {
                updateState(
                    stateFlow.value.copy(
                        viewEvent = NavigateBack.INSTANCE
                    )
                )
            }

            is AnswerSelected -> {
                // Pairs the chosen answer with the goal id from stateHandler.config. Completion
                // instead saves destination.goalId.
                updateState(
                    stateFlow.value.copy(
                        viewEvent = QuestionAnswer(
                            goalId = stateHandler.config.goalId,
                            answer = action.answer
                        )

                    )
                )
            }

            is OnCompleteSurvey -> {
                // Runs on the injected appScope rather than viewModelScope, so the save is not
                // bound to this view model's lifetime. The NavigateToHome event below is set
                // straight away, without waiting for it.
                appScope.launch {
                    onboardingRepository.saveGoal(destination.goalId)
                }
                updateState(
                    stateFlow.value.copy(
                        viewEvent = NavigateToHome.INSTANCE
                    )
                )
            }
            is ViewEventCompleted -> {
                // Clearing the consumed event stops the same navigation or answer from being acted
                // on again when the state is collected anew.
                updateState(
                    stateFlow.value.copy(
                        viewEvent = null
                    )
                )
            }
        }
    }

    override fun createInitialState() = state
}
