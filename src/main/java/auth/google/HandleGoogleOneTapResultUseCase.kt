package auth.google

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.auth3.AuthRepository
import auth.login.DismissedLoginFlow
import auth.login.HandleGoogleToken
import auth.login.SignInError
import auth.login.SignInResult
import timber.log.Timber

/** Reads the result of the Google One Tap sheet. */
class HandleGoogleOneTapResultUseCase(private val authRepository: AuthRepository) {
    /** A dismissed sheet is DismissedLoginFlow; a chosen account gives its ID token, for the Firebase sign-in. */
    suspend operator fun invoke(result: ActivityResult): SignInResult {
        if (result.resultCode != Activity.RESULT_OK) return DismissedLoginFlow.INSTANCE
        return try {
            val token = authRepository.getIdTokenFromOneTapIntent(result.data)
                ?: throw IllegalStateException("The One Tap credential has no ID token")
            HandleGoogleToken(token)
        } catch (e: Exception) {
            Timber.e(e, "Error reading the Google One Tap result")
            SignInError(e)
        }
    }
}
