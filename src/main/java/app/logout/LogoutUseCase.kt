package app.logout

import app.account.session.UserDataCleaner
import app.auth3.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resets what the app kept for the user ([UserDataCleaner]), then signs them out of Firebase and of
 * the Google sign-in clients.
 */
class LogoutUseCase(
    private val authRepository: AuthRepository,
    private val appScope: CoroutineScope,
    private val userDataCleaner: UserDataCleaner,
) {
    /**
     * Starts the sign-out in the app scope and returns at once, so a screen can move on while the
     * Google clients finish.
     */
    fun execute() {
        appScope.launch { logout() }
    }

    suspend fun logout() {
        userDataCleaner.clearUserData()
        authRepository.signOut2()
    }
}
