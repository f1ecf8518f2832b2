/*
 * Registers an AuthStateListener that feeds the producer scope, and keeps it on the repository's
 * auth until the channel closes.
 */
package app.auth3

import app.exercise.model.UserAccount
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AuthStateCollector(
    private val authRepository: AuthRepository
) {
    suspend fun collectAuthState(producerScope: ProducerScope<UserAccount?>) {
        val listener = AuthStateListener(producerScope)
        val auth = authRepository.auth
        auth.addAuthStateListener(listener)

        // awaitClose suspends until the channel is closed or cancelled, so the listener stays
        // registered for as long as anyone collects.
        producerScope.awaitClose { authRepository.auth.removeAuthStateListener(listener) }
    }
}
