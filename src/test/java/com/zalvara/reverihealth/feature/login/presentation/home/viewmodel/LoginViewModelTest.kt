/*
 * Checks the login home view model: a new account signing in through an email link ends in
 * onboarding, a reused link gives an error that can be dismissed, a Google token for an account
 * with a goal goes home, and a cancelled one-tap sheet just stops loading. The env and link
 * handler are fields, so the link a test delivers through openLink reaches the same handler the
 * view model receives when it is built. The sign-in use cases are real and backed by the env's
 * auth and user repositories, and analytics are recorded in the env's tracker.
 */
package com.zalvara.reverihealth.feature.login.presentation.home.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.analytics9.ViewActionAnalyticsHandler
import app.auth.signin.SignInLinkHandler
import app.auth.signin2.SignInWithEmailLinkUseCase
import app.auth2.AuthGate
import app.auth3.GoalsRepository
import app.exercise.reminder.RootViewUseCase
import app.exercise.model.Goal
import app.holder.ResourceHolder
import auth.google.HandleGoogleLegacyResultUseCase
import auth.google.HandleGoogleOneTapResultUseCase
import auth.login.HandleGoogleToken
import auth.signin.GoogleOneTapSignInUseCase
import auth.signin.GoogleSignInUseCase
import com.zalvara.reverihealth.R
import java.util.Base64
import kotlinx.coroutines.runBlocking
import login.delegate.LoginDelegate
import login.signin.events.DismissError
import login.signin.events.DismissedError
import login.signin.events.LoginStateHandler
import login.signin.events.OneTapActivityResult
import login.signin.events.OpenHome
import login.signin.events.OpenOnboarding
import login.testing.LoginTestEnv
import testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private val env = LoginTestEnv()
    /**
     * There is one handler per test instance, so links handed to it before the view model exists
     * are still seen by the view model.
     */
    private val linkHandler = SignInLinkHandler(env.auth)

    private fun viewModel() = LoginViewModel(
        ViewActionAnalyticsHandler(env.analytics),
        LoginDelegate(),
        LoginStateHandler(),
        RootViewUseCase(GoalsRepository(env.authRepository, env.userRepository), AuthGate(env.authRepository)),
        env.emailSignInUseCases(),
        GoogleOneTapSignInUseCase(env.authRepository),
        HandleGoogleOneTapResultUseCase(env.authRepository),
        HandleGoogleLegacyResultUseCase(env.authRepository),
        GoogleSignInUseCase(
            env.authRepository,
            app.logout.LogoutUseCase(env.authRepository, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO), settings.testing.appUserDataCleaner(env.context)),
            env.signInHandler(),
        ),
        linkHandler,
    )

    /**
     * Requests a link for the email, which also stores the email as pending, then reads the link
     * the env recorded. It delivers that link as a VIEW intent and returns it so a test can use it
     * again.
     */
    private fun openLink(email: String): String {
        runBlocking { SignInWithEmailLinkUseCase(env.authRepository, env.store).signInWithEmailLink(email) }
        val link = env.sentSignInLink(email)
        linkHandler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return link
    }

    @Test
    fun theEmailLinkSignsInANewAccountAndLeadsToOnboarding() {
        // The nanoTime suffix makes the address unique, so no account exists for it yet and the
        // user_created event fires.
        val email = "new-${System.nanoTime()}@example.com"
        openLink(email)
        val vm = viewModel()
        awaitMain { vm.stateFlow.value.viewEvent == OpenOnboarding }
        assertEquals(email, env.auth.currentUser?.email)
        assertFalse(vm.stateFlow.value.isEmailLoading)
        assertNull(vm.stateFlow.value.error)
        // Once the view model has handled the link, the handler's replay cache is expected to be
        // empty, so the link is not delivered a second time.
        assertTrue(linkHandler.signInLinkClickFlow.replayCache.isEmpty())
        assertEquals(
            listOf("signin_presented", "user_created", "user_signed_up_with_email", "user_authenticated"),
            env.tracker.names(),
        )
    }

    @Test
    fun aUsedLinkShowsAnErrorThatCanBeDismissed() {
        val link = openLink("ada@example.com")
        // The link is used once directly and the user is signed out. The email is then stored as
        // pending again, so the view model retries a link that has already been used.
        runBlocking { env.emailSignInUseCases().signInWithEmailLink(link) }
        assertEquals("ada@example.com", env.auth.currentUser?.email)
        env.auth.signOut()
        runBlocking { env.store.savePendingEmail("ada@example.com") }

        val vm = viewModel()
        awaitMain { vm.stateFlow.value.error != null }
        // The second use fails with the generic error and leaves nobody signed in.
        assertEquals(ResourceHolder(R.string.error_something_went_wrong), vm.stateFlow.value.error)
        assertNull(env.auth.currentUser)

        // Dismissing clears the error and sets DismissedError, which tells the screen the
        // dismissal happened.
        vm.onAction(DismissError)
        assertNull(vm.stateFlow.value.error)
        assertEquals(DismissedError, vm.stateFlow.value.viewEvent)
    }

    @Test
    fun aGoogleTokenForAnAccountWithAGoalLeadsHome() {
        val email = "goals-${System.nanoTime()}@example.com"
        // Builds a token-shaped string of three dot-separated parts. The middle part is the JSON
        // claims with sub and email, encoded as URL-safe Base64 without padding.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"g1","email":"$email"}""".toByteArray())
        val token = "e30.$payload.sig"
        // Signing in once creates the account, and saving a goal for its uid makes the account
        // count as having one. The sign-out then forces the view model to sign in again with the
        // same token.
        runBlocking {
            val uid = env.authRepository.signInWithGoogleCredential(token).uid!!
            env.userRepository.saveGoals(uid, Goal.SleepBetter, "onboarding")
        }
        env.auth.signOut()

        val vm = viewModel()
        // handleSignInResult is a suspend function, so it is called directly inside runBlocking,
        // not through onAction.
        runBlocking { vm.handleSignInResult(HandleGoogleToken(token)) }
        awaitMain { vm.stateFlow.value.viewEvent == OpenHome }
        assertEquals(email, env.auth.currentUser?.email)
        assertFalse(vm.stateFlow.value.isGoogleLoading)
        assertTrue("user_signedin_with_google" in env.tracker.names())
    }

    @Test
    fun aDismissedOneTapSheetStopsLoadingWithoutError() {
        val vm = viewModel()
        // A cancelled result with no data must stop Google loading without setting an error or
        // signing anyone in.
        vm.onAction(OneTapActivityResult(ActivityResult(Activity.RESULT_CANCELED, null)))
        awaitMain { !vm.stateFlow.value.isGoogleLoading }
        assertNull(vm.stateFlow.value.error)
        assertNull(env.auth.currentUser)
    }
}
