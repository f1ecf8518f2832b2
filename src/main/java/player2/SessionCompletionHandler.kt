/*
 * Saves a finished exercise session through sessionRepository and keeps the returned id in
 * resultId. saveInitialStressorLevel depends on that id, so it only acts after completeSession has
 * run. It launches saveIndexContinuation on appScope, so the caller does not wait for the save.
 */
package player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.alarms.sync.SessionsCompletedStore2
import app.auth3.SessionRepository
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise2.Exercise
import app.credits.RedeemCreditUseCase
import garsara.CompleteGarsaRaUseCase

class SessionCompletionHandler(
    val appScope: CoroutineScope,
    val sessionRepository: SessionRepository,
    val sessionsCompletedStore: SessionsCompletedStore2,
    internal val completeIxvoBexUseCase: SessionReminderUpdateUseCase,
    val completeGarsaRaUseCase: CompleteGarsaRaUseCase,
    val redeemCreditUseCase: RedeemCreditUseCase,
) {
    /**
     * Null until completeSession returns, and only this class can set it.
     */
    var resultId: String? = null
        private set

    suspend fun completeSession(
        exercise: Exercise,
        questionId: String,
        isInteractive: Boolean,
        isWideAwake: Boolean,
    ) {
        resultId =
            sessionRepository.saveExerciseSessionAndGetId(
                exercise,
                questionId,
                isInteractive,
                isWideAwake,
            )
    }

    /** Stores the answer to the initial stressor question as the session's score. */
    fun saveInitialStressorLevel(level: Int) {
        // Before completeSession has run, the level is dropped without any error.
        val sessionId = resultId ?: return
        appScope.launch { saveIndexContinuation(this@SessionCompletionHandler, sessionId, level) }
    }
}
