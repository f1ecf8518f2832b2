/*
 * Reauthenticates with a Google token, reporting any thrown exception as a failed Result instead
 * of throwing.
 */
package auth.signin

import app.auth3.AuthRepository

class SignInWithTokenUseCase(
    private val authRepository: AuthRepository
) {
    /** Reauthenticate with Google sign-in token */
    suspend fun signInWithToken(token: String): Result<Unit> = try {
        authRepository.reauthenticateWithCredential(token)
        Result.success(Unit)
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
