package com.zalvara.reverihealth.presentation.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth3.GoalsRepository
import app.exercise.model.Goal
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import home.testing.HomeTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The sign-in jobs (issue 7), each from MainActivity: one action on its screen and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class LoginJobsTest {
    private val env = HomeTestEnv()
    private val component get() = (RuntimeEnvironment.getApplication() as StartTestApplication).component

    @After
    fun closeActivities() = StartLauncher.closeActivities()

    /** Opens the app (signed out) on [route] through the host's own link. */
    private fun open(route: String): Activity {
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        StartLauncher.idle(Duration.ofSeconds(2))
        return activity
    }

    /** Opens the app with the emailed [link] and waits (at most 15 s) until the sign-in has moved it off the login screen. */
    private fun openLink(link: String): Activity {
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        StartLauncher.idle(Duration.ofMillis(500))
        waitFor(Duration.ofSeconds(15)) { StartLauncher.shownRoute(activity) != "login_route" }
        return activity
    }

    private fun links(email: String) = ShadowLog.getLogsForTag("FirebaseAuth").filter { it.msg.startsWith("Sign-in link for $email: ") }

    /** Asks for a sign-in link as the email screen does (the address kept as pending) and gives the link. */
    private fun requestLink(email: String): String = runBlocking {
        component.appStartStore.savePendingEmail(email)
        component.authRepository().sendSignInLinkToEmail2(email)
        links(email).last().msg.substringAfter(": ")
    }

    @Test
    fun theVariantPagerAdvancesByItselfAndGetStartedShowsTheSignInOptions() {
        val activity = open("login_route")
        fun page() = StartLauncher.shownTexts(activity).single { it.endsWith(" / 4") }
        // The clock runs in steps while idling, so a whole turn of the pages may pass: the pages seen on the way count.
        val seen = mutableSetOf(page())
        repeat(30) { StartLauncher.idle(Duration.ofMillis(100)); seen += page() }
        assertTrue(seen.size > 1)
        StartLauncher.click(activity, "Get started")
        assertTrue("Continue with email" in StartLauncher.shownTexts(activity))
    }

    @Test
    fun emailSignInLeadsToTheEmailForm() {
        val activity = open("login_route")
        StartLauncher.click(activity, "Get started")
        StartLauncher.click(activity, "Continue with email")
        assertEquals("verify_email_route", awaitShownRoute(activity, "verify_email_route"))
    }

    @Test
    fun googleSignInWithoutGooglePlayShowsTheErrorUntilDismissed() {
        // Robolectric's device has no Google Play services: neither One Tap nor the legacy client can start.
        val activity = open("login_route")
        StartLauncher.click(activity, "Get started")
        StartLauncher.click(activity, "Continue with Google", Duration.ofSeconds(2))
        assertTrue("Something went wrong. Please try again." in StartLauncher.shownTexts(activity))
        StartLauncher.click(activity, "OK")
        assertFalse("Something went wrong. Please try again." in StartLauncher.shownTexts(activity))
        assertEquals(null, env.auth.currentUser)
    }

    @Test
    fun termsOpenTheTermsPage() {
        val activity = open("login_route")
        StartLauncher.click(activity, "TermsAndConditions")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.startsWith("http"))
    }

    @Test
    fun aMalformedEmailCannotBeSent() {
        val activity = open("verify_email_route")
        typeText(activity, "email_input", "reader@example")
        assertTrue(isDisabled(activity, "Continue"))
        typeText(activity, "email_input", "reader@example.com")
        assertFalse(isDisabled(activity, "Continue"))
    }

    @Test
    fun aSuspectedTypoIsConfirmedBeforeTheLinkIsSent() {
        val activity = open("verify_email_route")
        typeText(activity, "email_input", " Reader@Gmial.com")
        StartLauncher.click(activity, "Continue")
        assertEquals("verify_email_route", awaitShownRoute(activity, "verify_email_route"))
        assertTrue(links("reader@gmial.com").isEmpty())
        clickAnywhere(activity, "Yes, send")
        StartLauncher.idle(Duration.ofSeconds(2))
        assertEquals("check_email_route", awaitShownRoute(activity, "check_email_route"))
        assertEquals(1, links("reader@gmial.com").size)
        assertTrue("We emailed the sign-in link to reader@gmial.com." in StartLauncher.shownTexts(activity))
    }

    @Test
    fun emailNotReceivedLeadsToResend() {
        runBlocking { component.appStartStore.savePendingEmail("check@example.com") }
        val activity = open("check_email_route")
        StartLauncher.click(activity, "I didn't get the email")
        assertEquals("resend_email_route", awaitShownRoute(activity, "resend_email_route"))
        assertTrue("Sent to check@example.com" in StartLauncher.shownTexts(activity))
    }

    @Test
    fun resendSendsANewLink() {
        val first = requestLink("resend@example.com")
        val activity = open("resend_email_route?email=resend@example.com")
        StartLauncher.click(activity, "Resend email")
        val sent = links("resend@example.com")
        assertEquals(2, sent.size)
        assertNotEquals(first, sent.last().msg.substringAfter(": "))
    }

    @Test
    fun theEmailedLinkSignsANewUserInAndOpensOnboarding() {
        val link = requestLink("new-user@example.com")
        val activity = openLink(link)
        assertEquals("new-user@example.com", env.auth.currentUser?.email)
        assertEquals("onboarding/welcome", awaitShownRoute(activity, "onboarding/welcome"))
        // The app's analytics identify the new user to the crash reports and to Branch too.
        assertEquals(env.auth.currentUser?.uid, com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().userId)
        assertEquals(env.auth.currentUser?.uid, branchlink.d_2.f().b.j("bnc_identity"))
    }

    @Test
    fun theEmailedLinkOfAUserWithAGoalOpensHome() {
        val uid = env.signIn("returning@example.com")
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        env.auth.signOut()
        val link = requestLink("returning@example.com")
        val activity = openLink(link)
        assertEquals(uid, env.auth.currentUser?.uid)
        assertEquals("home_route", awaitShownRoute(activity, "home_route"))
    }
}

/** The route shown once it is [route], or after 20 s (a navigation may take a while on a busy machine). */
internal fun awaitShownRoute(activity: Activity, route: String): String? {
    waitFor() { StartLauncher.shownRoute(activity) == route }
    return StartLauncher.shownRoute(activity)
}

/** Types [text] into the text field tagged [tag], as the keyboard would. */
private fun typeText(activity: Activity, tag: String, text: String) {
    val node = allNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    StartLauncher.idle(Duration.ofMillis(500))
}

private fun isDisabled(activity: Activity, text: String) = allNodes(activity).first { node ->
    node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}.config.contains(SemanticsProperties.Disabled)

/** Clicks [text] in any of the app's windows (a dialog's or a sheet's too). */
internal fun clickAnywhere(activity: Activity, text: String) {
    allNodes(activity).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts shown in all of the app's windows (a dialog's or a sheet's too). */
internal fun textsAnywhere(activity: Activity): List<String> =
    allNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The merged semantics nodes of every window the app shows (the activity's, dialogs', sheets'). */
private fun allNodes(@Suppress("UNUSED_PARAMETER") activity: Activity): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
    views.toList().filterIsInstance<View>().mapNotNull(::root).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
    return all
}
