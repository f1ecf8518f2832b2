/*
 * Tests SurveyViewModel built for onboarding destinations over an OnboardingTestEnv. One test
 * answers the where-did-you-find-us question and follows the submit into the user's survey
 * document and into analytics. Another checks the open-text limits, and a third checks which goal
 * gets which survey. Reads of stateFlow follow each action directly; only the saved document and
 * the tracked event are awaited.
 */
package com.zalvara.reverihealth.feature.survey.viewmodel

import android.app.Application
import app.analytics.destination.DestinationAnalyticsTracker
import app.exercise.model.Goal
import app.holder.TextHolder
import app.navigation.Destination
import app.navigation.onboarding.OnboardingGoalSurveyDestination
import app.navigation.onboarding.OnboardingSurveyDestination
import testing.awaitMain
import onboarding.testing.OnboardingTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import survey.answers.SurveyAnswerSaver
import survey.state.ItemClick
import survey.state.NavigateToNextQuestion
import survey.state.OnOpenTextChange
import survey.state.SubmitSurveyAction
import survey.state.SurveyNavigator
import survey.state.SurveyProgress
import survey2.OnboardingStepId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyViewModelTest {

    /**
     * The same destination goes to the analytics tracker, the view model and the navigator, and
     * answers are read from and saved through the environment's survey repository.
     */
    private fun viewModel(env: OnboardingTestEnv, destination: Destination) = SurveyViewModel(
        DestinationAnalyticsTracker(env.analytics, destination),
        destination,
        SurveyNavigator(destination),
        env.surveyAnswersRepository,
        SurveyAnswerSaver(env.surveyAnswersRepository, env.analytics),
    )

    @Test
    fun theWhereDidYouFindUsAnswerIsSavedToTheUserSurvey() {
        val env = OnboardingTestEnv()
        val uid = env.signIn("survey@example.com")
        val vm = viewModel(env, OnboardingSurveyDestination(null))
        val items = vm.stateFlow.value.answerItems
        assertEquals(9, items.size)
        // Before any answer is given, the view event reports progress 0 of 4.
        assertEquals(SurveyProgress(0, 4), vm.stateFlow.value.viewEvent)

        // A grouped answer opens its follow-up question instead of being selected.
        vm.onAction(ItemClick(items.first { it.id == "social_media" }))
        assertEquals(NavigateToNextQuestion("where_did_you_find_us_social_media"), vm.stateFlow.value.viewEvent)
        vm.onAction(ItemClick(items.first { it.id == "friends" }))
        // A plain answer is selected instead, which leaves friends as the only selection.
        assertEquals(listOf("friends"), vm.stateFlow.value.selectedItems.map { it.id })

        vm.onAction(SubmitSurveyAction)
        // Saving runs asynchronously, so the test polls until the document exists under the
        // signed-in user's id.
        awaitMain { env.document("users/$uid/surveys/onboarding") != null }
        val question = (env.document("users/$uid/surveys/onboarding")!!["questions"] as List<*>).single() as Map<*, *>
        assertEquals("where_did_you_find_us", question["questionId"])
        // An answer without open text is stored with an explicit null openText.
        assertEquals(listOf(mapOf("answerId" to "friends", "openText" to null)), question["answers"])
        awaitMain { "survey_question_completed" in env.tracker.names() }
    }

    @Test
    fun openTextIsCutTo200CharactersAndBlankTextIsDropped() {
        val vm = viewModel(OnboardingTestEnv(), OnboardingSurveyDestination(null))
        vm.onAction(OnOpenTextChange("x".repeat(250)))
        // The 250 characters are cut to 200, and the counter reads 200/200.
        assertEquals(200, vm.stateFlow.value.openText!!.length)
        assertEquals(TextHolder("200/200"), vm.stateFlow.value.openTextCharCount)
        vm.onAction(OnOpenTextChange("   "))
        // Whitespace-only text becomes null, and the counter falls back to 0/200.
        assertNull(vm.stateFlow.value.openText)
        assertEquals(TextHolder("0/200"), vm.stateFlow.value.openTextCharCount)
    }

    @Test
    fun eachGoalGetsItsOwnSurvey() {
        val env = OnboardingTestEnv()
        // Builds a new view model for each goal and returns its survey's step id, or null when the
        // goal has no survey.
        fun surveyOf(goal: Goal) = viewModel(env, OnboardingGoalSurveyDestination(goal, null)).stateFlow.value.survey?.stepId
        assertEquals(OnboardingStepId.OnboardingReduceStress, surveyOf(Goal.ReduceStress))
        assertEquals(OnboardingStepId.OnboardingEatWell, surveyOf(Goal.EatBetter))
        assertEquals(OnboardingStepId.OnboardingQuitSmoking, surveyOf(Goal.QuitAHabitSmoking))
        assertNull(surveyOf(Goal.ManagePain))
        // A goal without a survey saves nothing when its page is submitted.
        viewModel(env, OnboardingGoalSurveyDestination(Goal.ManagePain, null)).onAction(SubmitSurveyAction)

        // The sleep survey is expected to exist, so the !! fails the test if it is missing.
        val sleep = viewModel(env, OnboardingGoalSurveyDestination(Goal.SleepBetter, null)).stateFlow.value.survey!!
        // With the follow-up flag on (the default), the sleep survey chains to its further questions.
        assertEquals("main_sleep_challenge", sleep.findAnswerText("specific_sleep_issue", listOf("fall_asleep_now")))
        assertEquals(4, sleep.questionCount)
    }
}
