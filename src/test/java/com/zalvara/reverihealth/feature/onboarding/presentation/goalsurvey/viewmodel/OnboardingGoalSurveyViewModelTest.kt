/*
 * Checks that the goal survey view model turns an answer into a QuestionAnswer event and that
 * completing the survey writes the goal and the onboarding exit into the signed-in user's
 * document. The same destination goes to both the view model and its state handler. The write runs
 * in env.appScope, so the test waits for the onboarding_complete analytics event before reading
 * the document.
 */
package com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel

import android.app.Application
import app.exercise.model.Goal
import app.navigation.onboarding.OnboardingGoalSurveyDestination
import testing.awaitMain
import onboarding.testing.OnboardingTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.events.AnswerSelected
import ui.events.GoalSurveyStateHandler
import ui.events.NavigateToHome
import ui.events.OnCompleteSurvey
import ui.events.QuestionAnswer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingGoalSurveyViewModelTest {

    @Test
    fun completingTheSurveySavesTheGoalAndGoesHome() {
        val env = OnboardingTestEnv()
        val uid = env.signIn("goal-survey@example.com")
        val destination = OnboardingGoalSurveyDestination(Goal.ImproveFocus, null)
        val vm = OnboardingGoalSurveyViewModel(env.appScope, destination, GoalSurveyStateHandler(destination), env.onboardingRepository)

        vm.onAction(AnswerSelected("work_or_professional_responsibilities"))
        // The event pairs the destination's goal with the selected answer id, passed through
        // unchanged.
        assertEquals(QuestionAnswer(Goal.ImproveFocus, "work_or_professional_responsibilities"), vm.stateFlow.value.viewEvent)

        vm.onAction(OnCompleteSurvey.INSTANCE)
        // Navigation is set right away, while saving goes on in the background.
        assertEquals(NavigateToHome.INSTANCE, vm.stateFlow.value.viewEvent)
        awaitMain { "onboarding_complete" in env.tracker.names() }
        val user = env.document("users/$uid")!!
        // The goal is stored by its id under goals.current, and the exit action is stored as a
        // Long, 3 on this path.
        assertEquals(listOf("improve_focus"), (user["goals"] as Map<*, *>)["current"])
        assertEquals(3L, (user["onboarding"] as Map<*, *>)["exitAction"])
    }
}
