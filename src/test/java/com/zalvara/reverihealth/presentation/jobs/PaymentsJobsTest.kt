/*
 * Runs the payment, gift-claim, credit and congratulation screens end to end through MainActivity
 * under Robolectric. Most tests go through open, which signs a user in, saves Goal.SleepBetter for
 * them and enters MainActivity on a navigation deep link. Each test then waits for a label, taps
 * it and waits for the next route or text. A purchase answers paid only after a test calls
 * Evvetia.setPermissionsForTest before its tap, and tearDown clears the permissions afterwards.
 * Labels come from the app's string resources through text, so the checks follow the shown
 * wording.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.auth3.GoalsRepository
import app.di.SharedParts
import app.exercise.model.Goal
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.StartTestApplication
import home.testing.HomeTestEnv
import io.evvetia.androidsdk.Evvetia
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import payments.testing.permission

/**
 * The payment, gift, credit and congratulation jobs from the start: MainActivity opened on the job's
 * route for a signed-in user with a goal, one tap on the screen, its result. Purchases answer unpaid
 * unless the test itself sets the purchase stand-in paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class PaymentsJobsTest {
    private val env = HomeTestEnv()
    private val app get() = RuntimeEnvironment.getApplication() as StartTestApplication

    @After
    fun tearDown() {
        StartLauncher.closeActivities()
        // Clears the permissions a test set, so the next test's purchases start with none.
        Evvetia.setPermissionsForTest(emptyList())
    }

    private fun open(route: String, email: String): Activity {
        env.signIn(email)
        // runBlocking completes the goal write before MainActivity starts, so when the app routes,
        // the user already has a goal.
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        // The implicit Navigation deep link for the route, query included, opens the job's screen
        // directly.
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        StartLauncher.idle(Duration.ofSeconds(2))
        return activity
    }

    /** Lets the screen run until [shown] holds (at most 20 s), then checks it. */
    private fun awaitShown(activity: Activity, shown: (List<String>) -> Boolean) {
        // Polls through waitFor, then asserts once more. On a timeout, the failure message lists
        // the texts that were actually shown.
        waitFor() { shown(StartLauncher.shownTexts(activity)) }
        assertTrue("shown: ${StartLauncher.shownTexts(activity)}", shown(StartLauncher.shownTexts(activity)))
    }

    /** Lets the screen run until [route] shows (at most 10 s), then checks it. */
    private fun awaitRoute(activity: Activity, route: String) {
        assertEquals(route, awaitShownRoute(activity, route))
    }

    /**
     * Formats the string resource with args; passing an empty string for a placeholder yields the
     * text around it.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun paywallPurchaseThatTheTestSetsPaidLeadsToTheCongratulations() {
        val activity = open("payments_route?isGuideOrigin=false", "jobs-paywall@example.com")
        // The buy button shows either the free-trial label or the plain one, depending on the
        // offer, so the test accepts both.
        val buy = listOf(text(R.string.payment_product_button_freeTrial), text(R.string.payment_product_button))
        awaitShown(activity) { texts -> buy.any { it in texts } }
        // This is set after the paywall has shown and before the tap, so the purchase made by that
        // tap answers with a yearly trial permission.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true)))

        // first picks whichever of the two labels is actually on screen.
        StartLauncher.click(activity, buy.first { it in StartLauncher.shownTexts(activity) })

        awaitRoute(activity, "congrats_route")
    }

    @Test
    fun reactivateTrialContinuingWithFullAccessKeepsTheTrialsAccessAndGoesHome() {
        val activity = open("reactivate_trial_route", "jobs-reactivate@example.com")
        awaitShown(activity) { "Continue with full access" in it }

        StartLauncher.click(activity, "Continue with full access")

        awaitRoute(activity, "home_route")
        // first() reads the store's current value once; the choice must have left trial access set
        // to true.
        assertEquals(true, runBlocking { SharedParts.of(app.component).trialAccessStore.data.first() })
    }

    @Test
    fun retainOfferUnpaidPurchaseShowsTheError() {
        val activity = open("retain_subscriber?subscription_type=yearly", "jobs-retain@example.com")
        awaitShown(activity) { text(R.string.retain_button) in it }

        StartLauncher.click(activity, text(R.string.retain_button))

        // No permission was set, so the purchase answers unpaid and the retain screen shows the
        // generic error text.
        awaitShown(activity) { text(R.string.error_something_went_wrong) in it }
    }

    @Test
    fun congratulationsContinueGoesHome() {
        val activity = open("congrats_route?isTrialReactivated=false", "jobs-congrats@example.com")
        awaitShown(activity) { "Continue" in it }

        StartLauncher.click(activity, "Continue")

        awaitRoute(activity, "home_route")
    }

    @Test
    fun creditFromAnExpiredLinkShowsTheExpiryAndLeadsToThePaywall() {
        // expireDate is compared in epoch milliseconds, the same unit the gift tests build from
        // currentTimeMillis, so 1000 is long past and the credit counts as expired. The url value
        // is percent-encoded, so it stays a single query parameter.
        val activity = open("credit_route?url=https%3A%2F%2Fexample.com%2Fcredit&exerciseIds=relieveStress&expireDate=1000", "jobs-credit@example.com")
        // The expiry message is matched by prefix. Formatting it with an empty date and trimming
        // the trailing period leaves the fixed wording before the date, whatever the date is.
        awaitShown(activity) { texts -> texts.any { it.startsWith(text(R.string.credit_restored_message_expiry, "").trimEnd('.')) } }
        // The call to action is taken as the last text on screen, so this depends on the button
        // coming after every other text node.
        val cta = StartLauncher.shownTexts(activity).last()

        StartLauncher.click(activity, cta)

        awaitRoute(activity, "payments_route")
    }

    @Test
    fun claimingAValidGiftSignedInLeadsToTheGiftPayment() {
        // 86,400,000 ms is one day, so the gift expires a day after the test runs and counts as
        // valid.
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        val activity = open("claim_gift?offeringId=30dayguestpass&freeDaysCount=30&expireDate=$tomorrow", "jobs-claim@example.com")
        awaitShown(activity) { text(R.string.claim_gift_button_signed_in) in it }

        StartLauncher.click(activity, text(R.string.claim_gift_button_signed_in))

        awaitRoute(activity, "payments_claim_gift")
    }

    @Test
    fun claimingAGiftSignedOutLeadsToTheGiftsSignIn() {
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        val link = "android-app://androidx.navigation/claim_gift?offeringId=30dayguestpass&freeDaysCount=30&expireDate=$tomorrow"
        // No one signs in for this test, so the claim screen offers the signed-out button, which
        // leads to the gift's own login route.
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        awaitShown(activity) { text(R.string.claim_gift_button_signed_out) in it }

        StartLauncher.click(activity, text(R.string.claim_gift_button_signed_out))

        awaitRoute(activity, "login_claim_gift")
        // The gift login screen must also render, not just have its route reached.
        awaitShown(activity) { "Get started" in it }
    }

    @Test
    fun giftPaymentUnpaidPurchaseShowsTheError() {
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        val activity = open("payments_claim_gift?offeringId=30dayguestpass&freeDaysCount=30&expireDate=$tomorrow", "jobs-giftpay@example.com")
        val buy = listOf(text(R.string.payment_product_button_freeTrial), text(R.string.payment_product_button))
        awaitShown(activity) { texts -> buy.any { it in texts } }

        StartLauncher.click(activity, buy.first { it in StartLauncher.shownTexts(activity) })

        awaitShown(activity) { text(R.string.gift_error) in it }
        // Holds FS's monitor while scanning its recorded events. The tap on the gift product must
        // be logged even though the purchase failed.
        assertTrue(synchronized(com.fullstory.FS) { com.fullstory.FS.events.any { it.name == "tap_payment_30_day_guest_pass" } })
    }

    @Test
    fun sendingAGiftSharesTheGuestPassLink() {
        val activity = open("send_gift_route", "jobs-sendgift@example.com")

        StartLauncher.click(activity, "Send", Duration.ofSeconds(2))

        // Sharing goes out as a chooser wrapping the real send intent, so the shared text is read
        // from the chooser's EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("https://links.example/") && shared.contains("30dayguestpass"))
    }

    @Test
    fun signingInOnTheGiftLoginGoesOnToTheGiftPayment() {
        val email = "jobs-giftlogin@example.com"
        env.signIn(email)
        // The user is signed in before the gift login opens, and the link below completes a
        // sign-in for the same address.
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(Goal.SleepBetter, null) }
        val tomorrow = System.currentTimeMillis() + 86_400_000L
        val route = "login_claim_gift?offeringId=30dayguestpass&freeDaysCount=30&expireDate=$tomorrow"
        val activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        awaitRoute(activity, "login_claim_gift")

        // The emailed link, opened as MainActivity hands a link intent to the sign-in link handler.
        val link = runBlocking {
            // Stores the address as pending before the link is mailed, so the address is known
            // when the link comes back.
            app.component.appStartStore.savePendingEmail(email)
            app.component.authRepository().sendSignInLinkToEmail2(email)
            // The mailed link is the text after ": " in the last FirebaseAuth log line for this
            // address.
            ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        }
        // tryEmit does not suspend and returns whether the flow took the value; the test then
        // waits for the gift payment route.
        app.component.signInLinkHandler.signInLinkClickFlow.tryEmit(link)

        awaitRoute(activity, "payments_claim_gift")
    }
}
