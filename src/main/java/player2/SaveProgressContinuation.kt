/*
 * Saves progress according to the card's type: an Assessment stores its post score and improvement
 * flag, and a GarsaRaResult completes the guide; other cards are ignored.
 */
package player2

import app.common.ClickableCard
import app.exercise.model.Assessment
import app.exercise.model.GarsaRaResult

suspend fun saveProgressContinuation(progress: ClickableCard, repository: SessionCompletionHandler, sessionId: String) {
    if (progress is Assessment) {
        // Throws NullPointerException if postScore is null.
        val intValue: Int = progress.assessmentData.postScore!!
        val improved: Boolean = progress.isImproved
        val sessionRepository = repository.sessionRepository
        sessionRepository.savePreAssessment(sessionId, intValue, improved)
    } else if (progress is GarsaRaResult) {
        // Multiplies by ten and truncates toward zero, so 0.87 becomes 8.
        val scaledResult = (progress.result * 10).toInt()

        val completeGarsaRaUseCase = repository.completeGarsaRaUseCase
        completeGarsaRaUseCase.completeGuide(sessionId, scaledResult)
    }
}
