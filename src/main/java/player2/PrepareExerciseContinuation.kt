/*
 * Completes a session in a fixed order: marks it completed, sets the first-session-completed
 * preference, cancels its reminder, then starts credit cleanup in the app scope.
 */
package player2

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.Preferences
import app.alarms.sync.SessionsCompletedStore
import app.credits.CreditCleanupCoroutine
import kotlinx.coroutines.launch

suspend fun prepareExerciseContinuation(repository: SessionCompletionHandler, sessionId: String, exerciseId: String) {
    val sessionRepository = repository.sessionRepository
    sessionRepository.markSessionCompleted(sessionId = sessionId)

    val sessionsCompletedStore = repository.sessionsCompletedStore
    val dataStore = sessionsCompletedStore.dataStore

    // Written on every completion, so the flag stays true once any session has finished.
    dataStore.edit { it[SessionsCompletedStore.firstSessionCompletedKey as Preferences.Key<Boolean>] = true }

    repository.completeIxvoBexUseCase.cancelSessionReminder(exerciseId, sessionId, true)

    val redeemCreditUseCase = repository.redeemCreditUseCase
    val scope = redeemCreditUseCase.appScope
    // launch returns at once, so this function does not wait for the cleanup coroutine to finish.
    scope.launch { CreditCleanupCoroutine(redeemCreditUseCase, exerciseId).run() }
}
