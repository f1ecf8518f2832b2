/*
 * Sends a sign-in link to an email, then saves that email as pending in the store, reporting the
 * outcome as a Result.
 */
package app.auth.signin2

import app.alarms.sync.AppStartStore
import app.auth3.FirebaseAccountSource

class SignInWithEmailLinkUseCase(
    private val authRepository: FirebaseAccountSource,
    private val pendingLoginEmailStore: AppStartStore
) {
    suspend fun signInWithEmailLink(email: String): Result<Unit> {
        return try {
            authRepository.sendSignInLinkToEmail2(email)
            // Only save after successfully sending the link
            pendingLoginEmailStore.savePendingEmail(email)
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures from either call land here; if saving throws, the link has already been
            // sent.
            Result.failure(e)
        }
    }
}
