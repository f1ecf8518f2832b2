/*
 * Turns an assessment outcome into a score and an improvement flag, then saves both as the
 * session's pre-assessment.
 */
package player2

import app.assessment.AssessmentOption
import app.assessment.AssessmentPhase
import app.files.AppFilesDirs

suspend fun saveResultContinuation(repository: SessionCompletionHandler, sessionId: String, result: AppFilesDirs) {
    // AssessmentOption gives 100, PARTIAL gives 50 and NONE gives 0; any other value throws
    // NoWhenBranchMatchedException.
    val score: Int = if (result == AssessmentOption) {
        100
    } else if (result == AssessmentPhase.PARTIAL) {
        50
    } else {
        if (result != AssessmentPhase.NONE) {
            throw NoWhenBranchMatchedException()
        }
        0
    }
    // Only AssessmentOption counts as improved.
    val improved: Boolean = result is AssessmentOption

    val sessionRepository = repository.sessionRepository
    sessionRepository.savePreAssessment(sessionId, score, improved)
}
