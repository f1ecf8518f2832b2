/*
 * Checks that signing in from an emailed link depends on the pending email held in env.store. With
 * no pending email the link fails with IllegalStateException. A link sent to another address
 * fails, signs nobody in and leaves the pending email unchanged. A link for the pending address
 * signs that user in and clears the pending email. Links come from calling
 * SignInWithEmailLinkUseCase with an address and reading the result back through
 * LoginTestEnv.sentSignInLink.
 */
package app.auth.signin2

import android.app.Application
import auth.login.SignInError
import auth.login.SignInSuccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.testing.LoginTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailSignInUseCasesTest {

    @Test
    fun aLinkWithoutAPendingEmailFails() = runBlocking {
        val env = LoginTestEnv()
        // Nothing was sent first, so the store holds no pending email to match the link against.
        val result = env.emailSignInUseCases().signInWithEmailLink("https://app-prod.example/sign-in-link?mode=signIn&oobCode=x")
        assertTrue(result is SignInError && result.error is IllegalStateException)
        assertEquals(null, env.auth.currentUser)
    }

    @Test
    fun aLinkSentToAnotherEmailFailsAndKeepsThePendingEmail() = runBlocking {
        val env = LoginTestEnv()
        SignInWithEmailLinkUseCase(env.authRepository, env.store).signInWithEmailLink("bob@example.com")
        val bobsLink = env.sentSignInLink("bob@example.com")
        // Overwriting the pending email after the send makes bob's link disagree with the address
        // the store expects.
        env.store.savePendingEmail("ada@example.com")

        val result = env.emailSignInUseCases().signInWithEmailLink(bobsLink)
        assertTrue(result is SignInError)
        assertEquals(null, env.auth.currentUser)
        assertEquals("ada@example.com", env.store.get().first())
    }

    @Test
    fun theLinkSignsInThePendingEmailOnceAndClearsIt() = runBlocking {
        val env = LoginTestEnv()
        SignInWithEmailLinkUseCase(env.authRepository, env.store).signInWithEmailLink("ada@example.com")
        val link = env.sentSignInLink("ada@example.com")

        val result = env.emailSignInUseCases().signInWithEmailLink(link)
        assertEquals("ada@example.com", (result as SignInSuccess).user.email)
        assertEquals("ada@example.com", env.auth.currentUser?.email)
        assertEquals(null, env.store.get().first())
    }
}
