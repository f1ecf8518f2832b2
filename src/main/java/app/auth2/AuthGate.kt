/*
 * Login-required flag, seeded once from the negated signed-in check.
 */
package app.auth2

import app.auth3.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow

class AuthGate(authRepository: AuthRepository) {
    val loginRequired = MutableStateFlow(!authRepository.isSignedIn())
}
