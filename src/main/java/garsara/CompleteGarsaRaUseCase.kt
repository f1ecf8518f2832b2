package garsara

import app.auth3.SessionRepository
import talvizo.GuideTaskCompletionTracker

/**
 * Completes the hypnotizability test: the test's score, in tenths of a point, is stored as the
 * session's post-assessment, which the test result screens read back. With [guideTasks] (the
 * app's wiring) that is done by the guide's tracker, which also marks the guide's open hypno test
 * task done.
 */
class CompleteGarsaRaUseCase(
    private val sessionRepository: SessionRepository,
    private val guideTasks: GuideTaskCompletionTracker? = null,
) {
    suspend fun completeGuide(sessionId: String, score: Int) {
        if (guideTasks != null) {
            guideTasks.completeGuide(sessionId, score)
        } else {
            sessionRepository.savePostAssessment(sessionId, score)
        }
    }
}
