package garsara

import app.auth3.SessionRepository

/**
 * Completes the hypnotizability test: the test's score, in tenths of a point, is stored as the
 * session's post-assessment, which the test result screens read back.
 */
class CompleteGarsaRaUseCase(private val sessionRepository: SessionRepository) {
    suspend fun completeGuide(sessionId: String, score: Int) {
        sessionRepository.savePostAssessment(sessionId, score)
    }
}
