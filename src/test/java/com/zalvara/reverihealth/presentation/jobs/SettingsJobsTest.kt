/*
 * Drives the settings, appearance, notifications, membership, account-deletion and debug screens
 * through MainActivity, entered with env.openJob, and checks routes, stored values and the
 * signed-in user. Dialogs are windows of their own, so the file reaches them through ShadowDialog
 * and walks their Compose semantics itself. composeRoot finds the Compose root under a view, nodes
 * flattens its semantics tree, and dialogTexts and clickInDialog apply this to the latest dialog.
 * The data stores are one per process, so what the tests write there is removed again for later
 * tests.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.datastore.preferences.core.edit
import app.alarms.sync.SessionsCompletedStore2
import app.alarms.sync.defaultDataStore
import app.appearance.AppearanceMode
import app.di.subscriptionRepositoryProvider
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import home.testing.HomeTestEnv
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import payments.testing.permission
import preferences.AppearanceModeStore
import preferences.appearanceModeDataStore
import java.time.Duration

/** Settings, account deletion and the debug menu, each job from MainActivity on its route: one action and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class SettingsJobsTest {
    private val env = HomeTestEnv()

    @After
    fun closeActivities() {
        StartLauncher.closeActivities()
        // Clears any billing permissions a test set, so later tests start unpaid.
        Evvetia.setPermissionsForTest(emptyList())
        // A re-sign-in's delete-account flag stays in the process's one store: later tests start without it.
        runBlocking { env.context.defaultDataStore.edit { it.remove(SessionsCompletedStore2.DELETE_ACCOUNT_KEY) } }
    }

    /**
     * Depth-first search: returns the view itself if it is a Compose root, otherwise the first
     * root found among its children in child order, or null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects every semantics node in pre-order, each parent before its children. The list is
     * empty when no Compose root is under the view.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        composeRoot(view)?.let { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    /**
     * All texts of the latest dialog, flattened across nodes and across each node's list of texts;
     * empty when no dialog has been shown.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { dialog ->
        nodes(dialog.window!!.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }.orEmpty()

    /** Clicks [text] in the dialog shown last (a dialog is a window of its own), once it shows. */
    private fun clickInDialog(text: String) {
        waitFor() { text in dialogTexts() }
        // A node matches only if it has both a click action and exactly this text, so a plain
        // label with the same words is passed over; first() throws if no node qualifies.
        val node = nodes(ShadowDialog.getLatestDialog().window!!.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        // Invokes the click action directly rather than dispatching a touch, then idles for a
        // second so the result can take effect.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartLauncher.idle(Duration.ofSeconds(1))
    }

    @Test
    fun settingsLogOutAfterItsConfirmationSignsOutToTheLoginAndClearsTheUsersReminders() {
        val activity = env.openJob("settings_route")
        val component = (env.context as StartTestApplication).component
        // A lambda, so each call reads the store again.
        val reminders = { runBlocking { component.appStartStore.remindersFlow().first() } }
        runBlocking { app.di.SharedParts.of(component).reminderManager.saveReminder(app.exercise.model.IxvoBex("relieveStress", setOf(java.time.DayOfWeek.MONDAY), 8 * 60)) }
        // The saved reminder must appear in the store first, otherwise the empty check after
        // logging out would prove nothing.
        assertEquals(1, reminders().size)
        StartLauncher.click(activity, "Log out")
        // The first Log out opens a confirmation; this one, inside the dialog, confirms it.
        clickInDialog("Log out")
        waitFor { StartLauncher.shownRoute(activity) != "settings_route" }
        assertEquals("login_route", StartLauncher.shownRoute(activity))
        assertNull(env.auth.currentUser)
        // Reminders are cleared separately from the route change, so they are awaited on their
        // own.
        waitFor { reminders().isEmpty() }
        assertEquals(emptyList<Any>(), reminders())
    }

    @Test
    fun appearanceDarkIsStoredAndTheAppFollowsIt() {
        val activity = env.openJob("appearance_route")
        StartLauncher.click(activity, DARK)
        // A new AppearanceModeStore over the application's data store reads what the screen wrote.
        val stored = { runBlocking { AppearanceModeStore(activity.applicationContext.appearanceModeDataStore).readAppearanceMode() } }
        waitFor() { stored() == AppearanceMode.DARK_MODE }
        assertEquals(AppearanceMode.DARK_MODE, stored())
        // The app's theme (MainScreen) follows the main view model's mode.
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        waitFor() { main.viewState.value.appearanceMode == AppearanceMode.DARK_MODE }
        assertEquals(AppearanceMode.DARK_MODE, main.viewState.value.appearanceMode)
        // The store is one per process: later tests start in the system's mode again.
        runBlocking { AppearanceModeStore(activity.applicationContext.appearanceModeDataStore).saveAppearanceMode(AppearanceMode.SYSTEM) }
    }

    @Test
    fun notificationsEmailIsTheChosenChannel() {
        val activity = env.openJob("notifications_route")
        StartLauncher.click(activity, "Email")
        val selected = { nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Selected) } }
        // Exactly three nodes must carry a Selected property, with only the second true; any other
        // selectable node on the screen would change the list.
        waitFor() { selected() == listOf(false, true, false) }
        assertEquals(listOf(false, true, false), selected())
    }

    @Test
    fun membershipOfAnUnpaidUserOffersThePlans() {
        val activity = env.openJob("membership_route")
        // With no permission set, the user is unpaid, and See plans leads to the paywall route.
        assertEquals("payments_route", clickAndRoute(activity, "See plans"))
    }

    @Test
    fun retainOfferOfAMonthlyMemberWhoCancelsLeadsToTheDiscount() {
        // The billing stand-in answers paid only because this test says so.
        Evvetia.setPermissionsForTest(listOf(permission("premium_monthly")))
        val activity = env.openJob("membership_route")
        // Waits for the monthly plan to show, then idles a further second before tapping Cancel
        // membership.
        waitFor { "Premium monthly" in StartLauncher.shownTexts(activity) }
        StartLauncher.idle(Duration.ofSeconds(1))
        StartLauncher.click(activity, "Cancel membership")
        // Two dialogs in turn: accepting the offer in the first opens the second, whose button
        // leads to the discount.
        clickInDialog("Accept the offer")
        clickInDialog("Get the discount")
        waitFor() { StartLauncher.shownRoute(activity) != "membership_route" }
        assertEquals("retain_subscriber", StartLauncher.shownRoute(activity))
    }

    @Test
    fun deleteAccountDisclaimerGoesOnToTheSurvey() {
        val activity = env.openJob("delete_account/disclaimer")
        assertEquals("delete_account/survey", clickAndRoute(activity, "Delete my account"))
    }

    @Test
    fun deleteAccountSurveyConfirmedAsksToSignInAgain() {
        val activity = env.openJob("delete_account/survey")
        StartLauncher.click(activity, "Delete account")
        clickInDialog("Delete")
        waitFor() { StartLauncher.shownRoute(activity) != "delete_account/survey" }
        // Confirming the deletion asks for a fresh sign-in, shown as the check-email route.
        assertEquals("check_email_route", StartLauncher.shownRoute(activity))
    }

    @Test
    fun deleteAccountLinkOpenedFromTheMailReSignsInAndDeletesTheAccount() {
        val email = "delete-me@example.com"
        // The address is passed in so that the link mailed for the re-sign-in can be found by it
        // below.
        val activity = env.openJob("delete_account/reauthenticate", email = email)
        waitFor() { StartLauncher.shownRoute(activity) == "check_email_route" }
        val uid = env.auth.currentUser!!.uid
        // Reads the user document's email on each call; it gives null once the document is gone,
        // which is how deletion is checked.
        val userEmail = { runBlocking { env.firestore.collection("users").document(uid).get().await() }.get("email") }
        assertEquals(email, userEmail())
        // The link the re-sign-in mailed, opened into the running app: the app reopens the re-sign-in, which takes it.
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        // callActivityOnNewIntent hands the link to the activity already running, the way
        // onNewIntent receives it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitFor() { StartLauncher.shownRoute(activity) == "login_route" }
        assertEquals("login_route", StartLauncher.shownRoute(activity))
        assertNull(env.auth.currentUser)
        // Deletion removes both the signed-in user and the user document.
        assertNull(userEmail())
    }

    @Test
    fun debugMenuDeletesTheDownloads() {
        val activity = env.openJob("debug_menu_home_route")
        StartLauncher.click(activity, "Delete downloads")
        // Waits until any toast has been shown, then checks its text.
        waitFor() { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Deleted all downloads.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun debugMenusMockSubscriptionIsStoredButGrantsNoAccess() {
        val activity = env.openJob("debug_menu_home_route")
        // Takes the first node that has a ToggleableState, so this relies on the switch being the
        // first toggleable element on the screen.
        val switch = { nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        // Clicks through the semantics action directly, without a touch event.
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        // The switch shows the stored setting once the store has it.
        waitFor() { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        val subscriptions = (activity.application as StartTestApplication).component.subscriptionRepositoryProvider.get()
        runBlocking { subscriptions.fetchUserSubscription(env.authRepository.currentUser()) }
        // With the switch stored on and no permissions set, a fresh fetch still leaves the
        // subscription null.
        assertNull(runBlocking { subscriptions.subscriptionFlow.first() })
    }

    @Test
    fun debugExercisesFilterSwitchesOn() {
        val activity = env.openJob("debug_menu_exercises_route")
        // Same approach as the debug menu's switch: the first toggleable node, clicked through its
        // semantics action.
        val switch = { nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor() { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
    }

    private companion object {
        /**
         * The Dark option's label as the appearance screen shows it.
         */
        const val DARK = "Dark"
    }
}
