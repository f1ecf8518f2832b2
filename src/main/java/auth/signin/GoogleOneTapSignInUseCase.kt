/*
 * Chooses how to launch Google sign-in. It tries One Tap first and falls back to the legacy
 * sign-in intent if that throws. If both fail it returns SignInError, logging each failure.
 */
package auth.signin

import app.auth3.AuthRepository
import auth.login.LaunchGoogleLegacySignIn
import auth.login.LaunchGoogleOneTapApi
import auth.login.SignInError
import auth.login.SignInResult
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class GoogleOneTapSignInUseCase(private val authRepository: AuthRepository) {
    suspend fun startOneTapSignIn(): SignInResult = try {
        LaunchGoogleOneTapApi(authRepository.beginOneTapSignIn())
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Timber.e(
            Exception(exception),
            "Error when starting Google One Tap sign in"
        )

        // Any failure here, including reading googleClient, ends in SignInError wrapping this
        // second exception; the first is only logged.
        try {
            // Fall back to Google sign-in API
            val client = authRepository.googleClient
            val signInIntent = client.signInIntent

            LaunchGoogleLegacySignIn(signInIntent)
        } catch (exception: Exception) {
            Timber.e(
                Exception(exception),
                "Error when starting Google legacy API sign in"
            )

            SignInError(exception)
        }
    }
}
