package player2

import androidx.datastore.preferences.core.edit
import app.alarms.sync.SetTrueFlagAction
import app.credits.CreditCleanupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Steps run in order: mark the session completed, write the flag to DataStore, cancel the
 * reminder, then launch credit cleanup.
 */
suspend fun prepareExerciseContinuation(repository: SessionCompletionHandler, sessionId: String, exerciseId: String) {
    val sessionRepository = repository.sessionRepository
    sessionRepository.markSessionCompleted(sessionId = sessionId)

    val sessionsCompletedStore = repository.sessionsCompletedStore
    val dataStore = sessionsCompletedStore.dataStore

    val setFlagAction = SetTrueFlagAction(2, null)
    dataStore.edit(setFlagAction)

    repository.completeIxvoBexUseCase.cancelSessionReminder(exerciseId, sessionId, true)

    val redeemCreditUseCase = repository.redeemCreditUseCase
    val scope = redeemCreditUseCase.b as CoroutineScope
    val cleanupBlock = CreditCleanupCoroutine(redeemCreditUseCase, exerciseId, null)
    // Cleanup is launched, not awaited, so this function can return before it finishes.
    scope.launch(block = cleanupBlock)
}
