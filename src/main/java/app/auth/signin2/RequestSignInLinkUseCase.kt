/*
 * Wraps the repository's reauthenticateWithEmailLink call for an email, returning success when it
 * returns and failure carrying any thrown Exception.
 */
package app.auth.signin2

import app.auth3.FirebaseAccountSource

class RequestSignInLinkUseCase(
    private val authRepository: FirebaseAccountSource
) {
    suspend fun requestSignInLink(email: String): Result<Unit> {
        return try {
            authRepository.reauthenticateWithEmailLink(email)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
