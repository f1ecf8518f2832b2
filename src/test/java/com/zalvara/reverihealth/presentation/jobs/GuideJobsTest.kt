/*
 * Robolectric tests of the guide screens, each opening the app on one route through OpenedApp,
 * tapping one text and then waiting for a route or for a change in the stored guide document.
 * Tests that need a guide in progress start the sleep guide through GuideTestEnv with a start some
 * days back, and read its document by the user's uid to check what the tap wrote. The permission
 * list is set only inside the member test and emptied after every test.
 */
package com.zalvara.reverihealth.presentation.jobs

import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import guide.testing.GuideTestEnv
import io.evvetia.androidsdk.Evvetia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.permission

/** Issue 12's jobs from MainActivity: the guide's homes, details, exercises, motivation and tips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class GuideJobsTest {
    private val guideEnv = GuideTestEnv()

    @After
    fun closeActivities() {
        StartLauncher.closeActivities()
        // Empties the permission list so that the grant made in the member test does not carry
        // into later tests in the same process.
        Evvetia.setPermissionsForTest(emptyList())
    }

    /** The app for [email] with the sleep guide started [daysAgo] days back. */
    private fun appWithGuide(email: String, daysAgo: Int = 0): Pair<OpenedApp, ExperienceGuide> {
        val app = OpenedApp(email)
        // Starts the guide for Goal.SleepBetter; with the default daysAgo of 0 it starts on the
        // day the test runs.
        return app to guideEnv.startGuide(Goal.SleepBetter, daysAgo)
    }

    @Test
    fun aMembersGuideHomeLeadsToTheLibrary() {
        val (app, _) = appWithGuide("guide-member-job@example.com", daysAgo = 1)
        // Only the test's own call makes the user a member.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly")))
        app.open("guide/home/member")
        app.tap("Discover more exercises")
        app.awaitRoute("exercises_collection/{sectionId}")
    }

    @Test
    fun theNonMembersGuideCallToActionOpensThePaywall() {
        val app = OpenedApp("guide-nonmember-job@example.com").open("guide/home/nonmember")
        app.tap("Start the guide")
        app.awaitRoute("payments_route")
    }

    @Test
    fun beginningAnUnpaidGuideOpensThePaywall() {
        val app = OpenedApp("guide-details-job@example.com").open("guide/details/introSleep2312")
        app.tap("Begin")
        app.awaitRoute("payments_route")
    }

    @Test
    fun aGuideExerciseOpensItsDetail() {
        val app = OpenedApp("guide-exercises-job@example.com").open("guide/details")
        app.tap("cyclicSighing")
        app.awaitRoute("home/exercise_detail")
    }

    @Test
    fun continuingTheMotivationStepFinishesTheGuide() {
        // Here the guide started eight days back, and the test expects the motivation step's
        // Continue to end it.
        val (app, guide) = appWithGuide("guide-motivation-job@example.com", daysAgo = 8)
        app.open("guide/motivation")
        app.tap("Continue")
        // The document may not exist yet, hence the ?.: the wait polls until endedAt is present,
        // and the assertion below fails if it never came.
        app.await("the guide finished") { guideEnv.guideDocument(guide, app.uid)?.get("endedAt") != null }
        assertNotNull(guideEnv.guideDocument(guide, app.uid)!!["endedAt"])
    }

    @Test
    fun aDoneTipIsStored() {
        val (app, guide) = appWithGuide("guide-tips-job@example.com")
        app.open("guide/tips")
        app.tap("Done")
        app.await("the tip stored") { guideEnv.guideDocument(guide, app.uid)?.get("completedTips") != null }
        // Exactly one completed tip is expected, its id being the guide's id followed by _tip1;
        // for a guide id g the stored list is [g_tip1].
        assertEquals(listOf("${guide.id}_tip1"), guideEnv.guideDocument(guide, app.uid)!!["completedTips"])
    }
}
