/*
 * Drives the onboarding screens through MainActivity under Robolectric and checks the routes
 * shown, the texts shown and what the screens write to env's Firestore. Each test signs a user in
 * through env, then enters either through the default launch or through a navigation deep link
 * built by open. It taps by visible label and reads stored data back with document.
 * closeActivities runs after every test, so no activity carries over into the next one.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import home.testing.HomeTestEnv
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding jobs (issue 8), each from MainActivity for a signed-in user without a goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class OnboardingJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own env for signing
     * in and reading documents.
     */
    private val env = HomeTestEnv()

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    /** Opens the app on [route] through the host's own link. */
    private fun open(route: String): Activity {
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        // Gives start-up and the first navigation up to two seconds to settle before the caller
        // taps anything.
        StartLauncher.idle(Duration.ofSeconds(2))
        return activity
    }

    /**
     * Reads the task's result without awaiting, so the get() task must already be complete when it
     * returns; getData() gives null when no document exists at path.
     */
    private fun document(path: String): Map<String, Any?>? = env.firestore.document(path).get().result.getData()

    @Test
    fun welcomeContinueLeadsToTheWhereDidYouFindUsSurvey() {
        env.signIn("welcome@example.com")
        val activity = StartLauncher.launchMainActivity()
        // The returned route is compared with the awaited one, so a wait that ends elsewhere fails
        // and reports the route actually shown.
        assertEquals("onboarding/welcome", awaitShownRoute(activity, "onboarding/welcome"))
        StartLauncher.click(activity, "Continue", Duration.ofSeconds(2))
        assertEquals("onboarding/survey", awaitShownRoute(activity, "onboarding/survey"))
        assertTrue("Where did you find us?" in StartLauncher.shownTexts(activity))
    }

    @Test
    fun anOnboardingSurveyAnswerIsSavedAndLeadsToTheNextQuestion() {
        val uid = env.signIn("survey@example.com")
        val activity = open("onboarding/survey")
        // This only selects the answer; the Continue tap that follows saves it and moves on.
        StartLauncher.click(activity, "Friends")
        StartLauncher.click(activity, "Continue", Duration.ofSeconds(2))
        assertTrue("Can you tell us which age group you fall into?" in StartLauncher.shownTexts(activity))
        // !! fails the test if no survey document was written; single() requires exactly one
        // answered question to be stored.
        val question = (document("users/$uid/surveys/onboarding")!!["questions"] as List<*>).single() as Map<*, *>
        assertEquals("where_did_you_find_us", question["questionId"])
        // Answers are stored by id rather than label: the Friends tap is expected as answerId
        // friends.
        assertEquals(listOf("friends"), (question["answers"] as List<*>).map { (it as Map<*, *>)["answerId"] })
    }

    @Test
    fun skippingTheOnboardingSurveyLeadsToTheGoalChoice() {
        env.signIn("skip@example.com")
        val activity = open("onboarding/survey")
        StartLauncher.click(activity, "Skip")
        assertEquals("goal/select", awaitShownRoute(activity, "goal/select"))
    }

    @Test
    fun aGroupedAnswerOpensItsFollowUpQuestion() {
        env.signIn("grouped@example.com")
        val activity = open("onboarding/survey")
        // The label must match the grouped option's shown text exactly, two spaces and > included;
        // the route stays the same while the question changes.
        StartLauncher.click(activity, "Social Media  >", Duration.ofSeconds(2))
        assertEquals("onboarding/survey", awaitShownRoute(activity, "onboarding/survey"))
        assertFalse("Where did you find us?" in StartLauncher.shownTexts(activity))
        assertTrue("TikTok" in StartLauncher.shownTexts(activity))
    }

    @Test
    fun completingTheGoalSurveySavesTheGoalAndGoesHome() {
        val uid = env.signIn("goal-survey@example.com")
        // The sleep survey's last question: this answer leads to no further question.
        val activity = open("onboarding/goal-survey?questionId=sleep_challenge_factors&goalId=sleep_better")
        StartLauncher.click(activity, "Disturbances from a partner, pet, or children")
        StartLauncher.click(activity, "Continue", Duration.ofSeconds(2))
        assertEquals("home_route", awaitShownRoute(activity, "home_route"))
        // goals.current is a list, so the one chosen goal is compared as a one-element list of its
        // id.
        assertEquals(listOf("sleep_better"), (document("users/$uid")!!["goals"] as Map<*, *>)["current"])
    }
}
