package player2

import Zi.H_2
import app.alarms.sync.SessionsCompletedStore2
import app.auth3.SessionRepository
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.exercise2.Exercise
import com.google.firebase.messaging.g_2
import garsara.CompleteGarsaRaUseCase

internal class SessionCompletionHandler(
    private val appScope: H_2,
    private val sessionRepository: SessionRepository,
    private val sessionsCompletedStore: SessionsCompletedStore2,
    private val completeIxvoBexUseCase: SessionReminderUpdateUseCase,
    private val completeGarsaRaUseCase: CompleteGarsaRaUseCase,
    private val redeemCreditUseCase: g_2,
) {
    /**
     * Stays null until completeSession returns; holds the id from the latest saved session.
     */
    var resultId: String? = null
        private set

    suspend fun completeSession(
        exercise: Exercise,
        questionId: String,
        isInteractive: Boolean,
        isWideAwake: Boolean,
    ) {
        // Assigned only after the save returns, so a failed save leaves the previous resultId
        // unchanged.
        resultId =
            sessionRepository.saveExerciseSessionAndGetId(
                exercise = exercise,
                answeredQuestionId = questionId,
                isInteractive = isInteractive,
                isWideAwake = isWideAwake,
            )
    }
}
