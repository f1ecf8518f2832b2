/*
 * Exercises the reauthentication step of account deletion against SettingsTestEnv's fake auth and
 * Firestore. The email-link flow spans two view models. The first, built with isLinkSent false,
 * mails a link and stores a pending-deletion flag. The second, built with isLinkSent true,
 * consumes the link clicked through the shared SignInLinkHandler and deletes the account. The
 * other tests check that an unmailed link keeps the user signed in and that a cancelled Google
 * sign-in goes back.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel

import Ue.DeleteAccountReauthenticateDestination
import analytics3.AnalyticsListener
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.alarms.sync.AppStartStore
import app.alarms.sync.SessionsCompletedStore2
import app.auth.signin.SignInLinkHandler
import app.auth.signin2.RequestSignInLinkUseCase
import app.auth.signin2.SignInWithEmailLinkUseCase
import app.holder.ResourceHolder
import app.logout.LogoutHandler
import app.logout.LogoutUseCase
import app.sharing.ShareStateReducer
import auth.google.HandleGoogleLegacyResultUseCase
import auth.google.HandleGoogleOneTapResultUseCase
import auth.signin.GoogleOneTapSignInUseCase
import auth.signin.SignInWithTokenUseCase
import com.zalvara.reverihealth.R
import deleteaccount.reauthenticate.FetchWeekContinuation
import deleteaccount.reauthenticate.GoogleSignInLegacyActivityResult
import deleteaccount.reauthenticate.NavigateBackEvent
import deleteaccount.reauthenticate.NavigateToCheckYourEmail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.testing.SettingsTestEnv
import testing.awaitMain
import settings.testing.newDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountReauthenticateViewModelTest {
    private val env = SettingsTestEnv()
    /**
     * One handler is shared by every view model and by click(), so a clicked link reaches the view
     * model that is listening.
     */
    private val links = SignInLinkHandler(env.auth)
    /**
     * A single store for the whole test keeps the deletion flag between the first and the reopened
     * view model.
     */
    private val deleteAccountStore = SessionsCompletedStore2(newDataStore())

    /**
     * In these tests, false leads to a link being requested and true to a mailed link being
     * awaited.
     */
    private fun viewModel(isLinkSent: Boolean) = env.authRepository.let { auth ->
        DeleteAccountReauthenticateViewModel(
            AnalyticsListener(env.analytics),
            DeleteAccountReauthenticateDestination(isLinkSent),
            ShareStateReducer(),
            auth,
            SignInWithEmailLinkUseCase(auth, AppStartStore(newDataStore())),
            GoogleOneTapSignInUseCase(auth),
            HandleGoogleOneTapResultUseCase(auth),
            HandleGoogleLegacyResultUseCase(auth),
            SignInWithTokenUseCase(auth),
            RequestSignInLinkUseCase(auth),
            deleteAccountStore,
            links,
            LogoutHandler(auth, LogoutUseCase(auth, env.appScope, env.userDataCleaner), env.analytics),
        )
    }

    /**
     * Builds the same intent a tapped email link gives: ACTION_VIEW with the link as its data.
     */
    private fun click(link: String) = links.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun theAccountIsDeletedAfterTheMailedLinkReauthenticates() {
        val uid = env.signIn("del@example.com")
        // The document holds an email and goals, so the test can see which fields deletion
        // removes.
        env.firestore.document("users/$uid").set(mapOf("email" to "del@example.com", "goals" to listOf("sleep")))
        val first = viewModel(isLinkSent = false)
        awaitMain { first.stateFlow.value.viewEvent != null }
        assertEquals(NavigateToCheckYourEmail("del@example.com"), first.stateFlow.value.viewEvent)
        // The flag is read straight from the DataStore under DELETE_ACCOUNT_KEY; the !! fails the
        // test if it was never written.
        assertTrue(runBlocking { deleteAccountStore.dataStore.data.first()[SessionsCompletedStore2.DELETE_ACCOUNT_KEY]!! })

        val reopened = viewModel(isLinkSent = true)
        // Clicks the last link the env mailed to this address, which is the one the first view
        // model requested.
        click(env.lastLink("del@example.com"))
        awaitMain { reopened.stateFlow.value.viewEvent == FetchWeekContinuation }
        assertNull(env.auth.currentUser)
        // Only the email field is gone: the document keeps {goals=[sleep]}.
        assertEquals(mapOf("goals" to listOf("sleep")), env.firestore.document("users/$uid").get().result.getData())
        assertTrue("user_account_deleted" in env.tracker.names)
    }

    @Test
    fun aLinkThatWasNotMailedLeavesTheAccount() {
        env.signIn("keep@example.com")
        val vm = viewModel(isLinkSent = true)
        // This oobCode was never issued by the env, so the link fails.
        click("https://auth-project.example/sign-in-link?mode=signIn&oobCode=forged")
        // Waits for loading to end with an error set, since the failure arrives asynchronously.
        awaitMain { !vm.stateFlow.value.isLoading && vm.stateFlow.value.error is ResourceHolder }
        assertEquals(ResourceHolder(R.string.generic_network_error), vm.stateFlow.value.error)
        assertNotNull(env.auth.currentUser)
    }

    @Test
    fun aDismissedGoogleSignInGoesBack() {
        val vm = viewModel(isLinkSent = false)
        // RESULT_CANCELED with no data intent is treated as a dismissed Google sign-in.
        vm.onAction(GoogleSignInLegacyActivityResult(ActivityResult(Activity.RESULT_CANCELED, null)))
        awaitMain { vm.stateFlow.value.viewEvent == NavigateBackEvent }
    }
}
