/*
 * Checks that SignInLinkHandler puts only sign-in links into signInLinkClickFlow. A null intent, a
 * non-view intent and a view intent for another path all leave its replay cache empty.
 */
package app.auth.signin

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInLinkHandlerTest {

    @Test
    fun onlySignInLinksAreHandedOn() {
        val handler = SignInLinkHandler(FirebaseAuth.getInstance())
        handler.handleIntent(null)
        handler.handleIntent(Intent(Intent.ACTION_MAIN))
        handler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-prod.example/marketing/guestpass")))
        // Reading replayCache instead of collecting the flow means the test needs no coroutine.
        assertEquals(emptyList<String>(), handler.signInLinkClickFlow.replayCache)

        val link = "https://app-prod.example/sign-in-link?mode=signIn&oobCode=abc"
        handler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The whole link string, query included, is what gets emitted.
        assertEquals(listOf(link), handler.signInLinkClickFlow.replayCache)
    }
}
