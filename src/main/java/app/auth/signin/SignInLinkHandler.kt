package app.auth.signin

import android.content.Intent
import app.config2.IntentHandler
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Picks the email sign-in links out of the intents that open the app (login_route's deep link) and
 * hands them on to whoever completes the sign-in.
 */
class SignInLinkHandler(private val auth: FirebaseAuth) : IntentHandler {
    /**
     * The links received. The last one is replayed to a new collector (the login screen opened by
     * the link) until a finished sign-in clears it with resetReplayCache.
     */
    val signInLinkClickFlow = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun handleIntent(intent: Intent?) {
        val link = intent?.dataString ?: return
        if (auth.isSignInWithEmailLink(link)) {
            signInLinkClickFlow.tryEmit(link)
        }
    }
}
