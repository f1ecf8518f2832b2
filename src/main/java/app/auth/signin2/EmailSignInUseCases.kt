package app.auth.signin2

import app.alarms.sync.AppStartStore
import auth.login.SignInError
import auth.login.SignInHandler
import auth.login.SignInResult
import auth.login.SignInSuccess
import app.auth3.FirebaseAccountSource
import app.exercise.model.UserAccount
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import com.zalvara.reverihealth.core.domain.usecases.auth.FirebaseUserNotValid

class EmailSignInUseCases(
    private val authRepository: FirebaseAccountSource,
    private val pendingLoginEmailStore: AppStartStore,
    private val storeUserAccountUseCase: SignInHandler
) {
    /**
     * Get the pending email address from store
     */
    suspend fun getPendingEmail(): String =
        pendingLoginEmailStore.get().firstOrNull()
            ?: throw IllegalStateException("No pending email found")

    /**
     * Attempt to sign in with the provided link
     */
    suspend fun signInWithEmailLink(link: String): SignInResult {
        // Check if already signed in with a valid account
        val currentUser = authRepository.currentUser()
        // A signed-in user with an email returns at once; the link goes unused and the pending
        // email stays stored.
        if (currentUser != null && currentUser.hasEmail) {
            return SignInSuccess(currentUser)
        }

        // Otherwise try to sign in with the link
        return try {
            val account = completeSignIn(link)
            SignInSuccess(account)
        } catch (e: Exception) {
            Timber.e(e, "Error signing in with email link")
            SignInError(e)
        }
    }

    /**
     * Store the user account after successful sign in
     */
    suspend fun storeUserAccount(account: UserAccount) {
        // Accounts without an email are rejected before anything is stored, leaving the pending
        // email in place.
        if (!account.hasEmail) {
            val exception = FirebaseUserNotValid
            Timber.e(exception)
            throw exception
        }
        storeUserAccountUseCase.handleSignIn(account)
        // Cleared only after handleSignIn returns, so a failed store keeps the email for a retry.
        pendingLoginEmailStore.clearPendingEmail()
    }

    /**
     * Complete the sign-in process with a valid link
     */
    suspend fun completeSignIn(link: String): UserAccount {
        // Throws IllegalStateException when no email is stored.
        val email = getPendingEmail()
        val account = authRepository.signInWithEmailLink2(email, link)
        storeUserAccount(account)
        return account
    }
}
