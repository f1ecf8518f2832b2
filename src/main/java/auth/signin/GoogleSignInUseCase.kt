/*
 * Signs in with a Google ID token, requires the account to have an email and passes it to the
 * sign-in handler. The outcome is wrapped as SignInSuccess or SignInError.
 */
package auth.signin

import app.auth3.AuthRepository
import app.logout.LogoutUseCase
import app.exercise.model.UserAccount
import auth.login.SignInError
import auth.login.SignInHandler
import auth.login.SignInSuccess
import com.zalvara.reverihealth.core.domain.usecases.auth.FirebaseUserNotValid
import com.zalvara.reverihealth.core.exception.FirestoreStoreUserException
import timber.log.Timber

class GoogleSignInUseCase(
    private val authRepository: AuthRepository,
    private val logoutUseCase: LogoutUseCase,
    private val storeUserAccountUseCase: SignInHandler
) {
    suspend fun signIn(googleIdToken: String) = try {
        SignInSuccess(storeUserAccount(googleIdToken))
    } catch (firestoreException: FirestoreStoreUserException) {
        logoutUseCase.logout()
        toSignInFailure(firestoreException)
    } catch (exception: Exception) {
        toSignInFailure(exception)
    }

    private suspend fun storeUserAccount(idToken: String): UserAccount {
        val userAccount = authRepository.signInWithGoogleCredential(idToken)
        // Accounts without an email are rejected here, so handleSignIn never receives them.
        if (!userAccount.hasEmail) {
            throw FirebaseUserNotValid.also {
                Timber.e(it)
            }
        }
        storeUserAccountUseCase.handleSignIn(userAccount)

        return userAccount
    }

    companion object {
        /**
         * Shared by both catch branches so every failure is logged the same way.
         */
        private fun toSignInFailure(exception: Exception) =
            SignInError(exception).also {
                Timber.e(exception, "Error signing in with Google token")
            }
    }
}
