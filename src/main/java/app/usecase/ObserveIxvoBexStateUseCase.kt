package app.usecase

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The work for an account's first sign-in. SignInHandler starts it in [scope] and does not wait for
 * it; apart from logging the new account it has nothing to do yet.
 */
class ObserveIxvoBexStateUseCase(val scope: CoroutineScope) {
    suspend operator fun invoke() {
        Timber.i("New account signed up")
    }
}
