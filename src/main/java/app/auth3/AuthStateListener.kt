package app.auth3

import app.exercise.model.UserAccount
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope

/** Sends the signed-in user, or null when signed out, to the producer on every auth change. */
class AuthStateListener(
    private val producerScope: ProducerScope<UserAccount?>
) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        producerScope.trySend(auth.currentUser?.toAuthUser())
    }
}
