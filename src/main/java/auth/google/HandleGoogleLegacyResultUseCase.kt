package auth.google

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.auth3.AuthRepository
import auth.login.DismissedLoginFlow
import auth.login.HandleGoogleToken
import auth.login.SignInError
import auth.login.SignInResult
import timber.log.Timber

/** Reads the result of the legacy Google sign-in screen. */
class HandleGoogleLegacyResultUseCase(private val authRepository: AuthRepository) {
    /** A cancelled screen is DismissedLoginFlow; a chosen account gives its ID token, for the Firebase sign-in. */
    suspend operator fun invoke(result: ActivityResult): SignInResult {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return DismissedLoginFlow.INSTANCE
        return try {
            val token = authRepository.getIdTokenFromIntent(data)
                ?: throw IllegalStateException("The Google account gave no ID token")
            HandleGoogleToken(token)
        } catch (e: Exception) {
            Timber.e(e, "Error reading the Google sign-in result")
            SignInError(e)
        }
    }
}
