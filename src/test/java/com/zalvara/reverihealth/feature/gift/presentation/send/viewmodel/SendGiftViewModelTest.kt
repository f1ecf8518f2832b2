/*
 * Checks that the send-gift view model, once a user is signed in through an email link, answers
 * its share action with a share-text event. The event's resource arguments must carry a seven-day
 * count and a link holding the user's id and a seven-day expiry window. Sign-in runs through a
 * real auth repository under Robolectric, and the sign-in link is read back from the log. The view
 * model answers asynchronously, so the test idles the main looper until an event appears or a
 * deadline passes, and only then checks the state.
 */
package com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel

import android.net.Uri
import android.os.Looper
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.auth3.AuthRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.gift.link.GiftLinkDependencies
import app.gift.send.SettingsRoute
import app.gift.send.ShareTextEvent
import app.holder.ResourceHolder
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import sendgiftanalytics.SendGiftAnalytics

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendGiftViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Signing out as the instance is fetched makes each run start with no current user, so the uid
     * checked later is the one created by this test's sign-in.
     */
    private val authRepository = AuthRepository(
        FirebaseAuth.getInstance().also { it.signOut() },
        UserRepository(AppBuildConfig(), FirestoreDataSource(FirebaseFirestore.getInstance()), AdvertisingIdFetcher(context), context),
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )

    @Test
    fun sendMakesASevenDayGuestPassLinkOfTheSignedInUserToShare() {
        val uid = runBlocking {
            authRepository.sendSignInLinkToEmail2("giver@app.example")
            // Reads the link back from the last FirebaseAuth log line with this prefix and keeps
            // the text after the first colon-space; if no such line exists, last throws and the
            // test fails here.
            val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for giver@app.example: ") }.msg.substringAfter(": ")
            authRepository.signInWithEmailLink2("giver@app.example", link)
            // Both the user and its uid are forced non-null, so a sign-in that leaves no user
            // fails the test at this point.
            authRepository.currentUser()!!.uid!!
        }
        val vm = SendGiftViewModel(GiftLinkDependencies(context, authRepository), SendGiftAnalytics(AnalyticsDispatcher(emptySet())))

        vm.onAction(SettingsRoute.INSTANCE)
        // Waits at most 5000 ms, and each pass runs the main-thread work queued so far; if no
        // event arrives, the loop ends and the cast below fails instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (vm.stateFlow.value.viewEvent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        val state = vm.stateFlow.value
        assertFalse(state.isLoading)
        val share = (state.viewEvent as ShareTextEvent).text as ResourceHolder
        // The first argument is the day count and the second is the link string.
        assertEquals(7, share.args[0])
        val link = Uri.parse(share.args[1] as String)
        assertEquals("30dayguestpass", link.getQueryParameter("\$deeplink_path"))
        assertEquals(uid, link.getQueryParameter("user_id"))
        val created = link.getQueryParameter("creation_date")!!.toLong()
        // Expiry minus creation must be 7 × 86,400,000 = 604,800,000 ms within 1000 ms; for a
        // creation time of 1,000,000 the expiry must fall between 605,799,000 and 605,801,000.
        assertEquals(7.0 * 86_400_000, (link.getQueryParameter("expire_date")!!.toLong() - created).toDouble(), 1000.0)
        assertTrue(link.toString().startsWith("https://links.example/"))
    }
}
