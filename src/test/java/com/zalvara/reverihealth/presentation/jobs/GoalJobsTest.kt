/*
 * Robolectric tests of the goal flow, each opening MainActivity on one route through openJob,
 * doing one action and checking the route shown afterwards. clickAndRoute notes the route before
 * the click and waits up to 10 s for it to change, so each assertion compares the route actually
 * reached. The selection test also reads the stored goal back through GoalsRepository to check
 * that the click saved it.
 */
package com.zalvara.reverihealth.presentation.jobs

import app.auth3.GoalsRepository
import app.exercise.model.Goal
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import home.testing.HomeTestEnv
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Choosing and changing the goal, each job from MainActivity on its route: one action and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class GoalJobsTest {
    private val env = HomeTestEnv()

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    /**
     * Builds a repository over env's auth and user repositories and blocks for the first value its
     * goals() flow gives.
     */
    private fun savedGoal() = runBlocking { GoalsRepository(env.authRepository, env.userRepository).goals().first() }

    @Test
    fun selectingAGoalInOnboardingSavesItAndOpensItsSurvey() {
        // Passing goal = null makes openJob skip saving a goal, so the user starts with none and
        // any saved value can only come from the click.
        val activity = env.openJob("goal/select?origin=Onboarding", email = "select-goal-job@example.com", goal = null)
        StartLauncher.click(activity, REDUCE_STRESS)
        assertEquals("onboarding/goal-survey", clickAndRoute(activity, DONE))
        assertEquals(Goal.ReduceStress, savedGoal())
    }

    @Test
    fun changeGoalGoesToTheDisclaimerWhenNoGuideIsInProgress() {
        // No click is made: opening goal/change for a user with no guide started ends on the
        // disclaimer route by itself.
        val activity = env.openJob("goal/change")
        assertEquals("goal/change/disclaimer", StartLauncher.shownRoute(activity))
    }

    @Test
    fun guideInProgressWarningContinueLeadsToTheDisclaimer() {
        val activity = env.openJob("goal/change/guideInProgress")
        assertEquals("goal/change/disclaimer", clickAndRoute(activity, "Continue"))
    }

    @Test
    fun acceptingTheDisclaimerAsksForTheReason() {
        val activity = env.openJob("goal/change/disclaimer")
        assertEquals("goal/change/reason", clickAndRoute(activity, "Continue"))
    }

    @Test
    fun aReasonLeadsToGoalSelection() {
        val activity = env.openJob("goal/change/reason")
        // A reason is chosen first; only after that is Continue expected to lead on to goal
        // selection.
        StartLauncher.click(activity, REASON)
        assertEquals("goal/select", clickAndRoute(activity, "Continue"))
    }

    private companion object {
        const val REDUCE_STRESS = "To Relieve Stress and Anxiety"
        const val DONE = "Continue"
        const val REASON = "I reached my goal"
    }
}
