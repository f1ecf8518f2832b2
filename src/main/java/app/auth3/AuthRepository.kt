/*
 * Wraps Firebase Auth together with the Google One Tap and legacy Google sign-in clients to sign
 * users in, reauthenticate them, sign them out and delete their account. Google flows produce an
 * ID token from an activity result Intent, which then becomes a Firebase credential, while the
 * email-link flow sends a link and later signs in or reauthenticates with it. Firestore user data
 * is touched through the user repository on account deletion and on launch. Most failures pass
 * through translateError, so callers see NoNetworkException or UserMismatchException instead of
 * Firebase types.
 */
package app.auth3

import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import app.exercise.model.UserAccount
import timber.log.Timber
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GoogleAuthProvider
import com.zalvara.reverihealth.core.data.repository.UserMismatchException
import com.zalvara.reverihealth.core.exception.NoNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class AuthRepository(
    val auth: FirebaseAuth,
    private val userFirestoreDataSource: UserRepository,
    private val actionCodeSettings: ActionCodeSettings,
    private val oneTapClient: SignInClient,
    private val oneTapSignInRequest: BeginSignInRequest,
    val googleClient: GoogleSignInClient
) {

    /**
     * The Firestore email removal runs before the Firebase user is deleted, so if it throws, the
     * delete is never attempted. The no-user IllegalStateException passes through translateError
     * unchanged.
     */
    suspend fun deleteAccount() {
        try {
            val firebaseUser = auth.currentUser ?: throw IllegalStateException("No user found")
            Timber.d("Deleting user account ${firebaseUser.email} - ${firebaseUser.uid} from Firebase")

            val userId = firebaseUser.uid
            // Removes the email field from the user's Firestore document
            userFirestoreDataSource.removeField("users", userId, "email")

            // Reads currentUser again, so if it became null after the check above, the delete is
            // skipped without error.
            auth.currentUser?.delete()?.await()
        } catch (e: Exception) {
            throw translateError(e)
        }
    }

    /**
     * Expects the result Intent of a legacy Google sign-in activity; the returned token may be
     * null if the account carries no ID token.
     */
    suspend fun getIdTokenFromIntent(data: Intent): String? = try {
        GoogleSignIn.getSignedInAccountFromIntent(data).await().idToken
    } catch (e: Exception) {
        throw translateError(e)
    }

    fun currentUser(): UserAccount? = if (auth.currentUser != null) {
        auth.currentUser!!.toAuthUser()
    } else {
        null
    }

    /**
     * The producer scope is handed to AuthStateCollector, which pushes values into this flow.
     */
    fun observeUser(): Flow<UserAccount?> = callbackFlow { AuthStateCollector(this@AuthRepository).collectAuthState(this) }

    fun isSignedIn(): Boolean = auth.currentUser != null

    /**
     * Signs out in order: Firebase first, then One Tap, then the Google client. A failure in the
     * One Tap sign-out propagates untranslated, and the Google client stays signed in.
     */
    suspend fun signOut2() {
        Timber.d("Signing out from Firebase and Google")
        auth.signOut()
        oneTapClient.signOut().await()
        googleClient.signOut().await()
    }

    /**
     * Builds the credential from the signed-in user's own email, so a user without an email fails
     * before any network call.
     */
    suspend fun reauthenticateWithEmailLink(link: String) {
        try {
            val firebaseUser = auth.currentUser ?: throw IllegalStateException("No user found")
            val email = firebaseUser.email ?: throw IllegalStateException("No email found")
            val credential = EmailAuthProvider.getCredentialWithLink(email, link)
            firebaseUser.reauthenticate(credential).await()
        } catch (exception: Exception) {
            throw translateError(exception)
        }
    }

    suspend fun reauthenticateWithCredential(idToken: String) {
        try {
            val firebaseUser = auth.currentUser ?: throw IllegalStateException("No user found")
            // Passing null as the access token gives a credential built from the Google ID token
            // alone.
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            firebaseUser.reauthenticate(credential).await()
        } catch (exception: Exception) {
            throw translateError(exception)
        }
    }

    suspend fun sendSignInLinkToEmail2(email: String) {
        try {
            auth.sendSignInLinkToEmail(email, actionCodeSettings).await()
        } catch (exception: Exception) {
            throw translateError(exception)
        }
    }

    suspend fun signInWithEmailLink2(email: String, link: String) = try {
        // A null user in an otherwise successful result is turned into an IllegalStateException.
        val firebaseUser = auth.signInWithEmailLink(email, link).await().user
            ?: throw IllegalStateException("Error signing in with email link")
        firebaseUser.toAuthUser()
    } catch (exception: Exception) {
        throw translateError(exception)
    }

    /**
     * Not suspending: it reads the One Tap credential synchronously from the activity result
     * Intent.
     */
    fun getIdTokenFromOneTapIntent(data: Intent?): String? = try {
        oneTapClient.getSignInCredentialFromIntent(data).googleIdToken
    } catch (exception: Exception) {
        throw translateError(exception)
    }

    suspend fun signInWithGoogleCredential(idToken: String): UserAccount {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val firebaseUser = auth.signInWithCredential(credential).await().user
            ?: throw IllegalStateException("Error signing in with Google credential")
        return firebaseUser.toAuthUser()
    }

    suspend fun beginOneTapSignIn(): IntentSenderRequest = try {
        val signInResult = oneTapClient.beginSignIn(oneTapSignInRequest).await()
        // Wraps the pending intent's sender so an ActivityResult launcher can start the One Tap
        // UI.
        IntentSenderRequest.Builder(signInResult.pendingIntent.intentSender).build()
    } catch (exception: Exception) {
        throw translateError(exception)
    }

    /**
     * Does nothing when signed out. Errors are logged and swallowed so launch continues, and
     * createdAtMillis is null when the user has no metadata.
     */
    suspend fun syncUserFieldsOnLaunch() {
        auth.currentUser?.let { firebaseUser ->
            try {
                userFirestoreDataSource.updateLastSeen(
                    userId = firebaseUser.uid,
                    email = firebaseUser.email,
                    createdAtMillis = firebaseUser.metadata?.creationTimestamp
                )
            } catch (t: Exception) {
                Timber.e(t, "Error updating the user fields in Firestore on app launch")
            }
        }
    }

    companion object {
        /**
         * For example, a FirebaseAuthInvalidCredentialsException with code "ERROR_USER_MISMATCH"
         * becomes UserMismatchException, while any other code returns the original exception
         * unchanged.
         */
        @JvmStatic
        fun translateError(exception: Exception): Exception = when (exception) {
            is FirebaseNetworkException -> NoNetworkException
            is FirebaseAuthInvalidCredentialsException -> {
                when (exception.errorCode) {
                    "ERROR_USER_MISMATCH" -> UserMismatchException
                    else -> exception
                }
            }
            else -> exception
        }
    }
}
