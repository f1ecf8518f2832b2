/*
 * Handles a completed sign-in: syncs the user's profile, learns from that sync whether the account
 * is new, and logs matching analytics. Every sign-in ends with an authenticated event.
 */
package auth.login

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AuthenticatedEvent
import app.analytics.events.SignInCompletedWith
import app.analytics.events.SignedUpWith
import app.analytics.events.UserCreated
import app.exercise.model.UserAccount
import app.session.UserRepository
import app.usecase.ObserveIxvoBexStateUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class SignInHandler(
    private val userRepository: UserRepository,
    private val handleNewSignUpUseCase: ObserveIxvoBexStateUseCase,
    private val analytics: AnalyticsDispatcher,
) {
    /**
     * Needs a non-null uid and email: either null throws before the profile sync or any event.
     */
    suspend fun handleSignIn(user: UserAccount) {
        Timber.d("Logged in with Firebase: $user")
        val isNewUser =
            userRepository.syncUserProfile(
                user.uid!!,
                user.email!!,
                user.createdAt,
            )
        if (isNewUser) {
            // Runs in the use case's own scope, without waiting for it
            handleNewSignUpUseCase.scope.launch {
                handleNewSignUpUseCase.invoke()
            }
        }

        // New accounts are identified, then log UserCreated and SignedUpWith; returning ones log
        // only SignInCompletedWith, both carrying the provider's method.
        if (isNewUser) {
            analytics.identifyUser(user.uid!!, user.email ?: "", true)
            analytics.logEvent(UserCreated.INSTANCE)
            analytics.logEvent(SignedUpWith(user.provider.method))
        } else {
            analytics.logEvent(SignInCompletedWith(user.provider.method))
        }
        analytics.logEvent(AuthenticatedEvent.INSTANCE)
    }
}
