/*
 * Records one finished session against the guide currently in progress, using a single snapshot of
 * the coordinator's progress flow. The ordinal of the guide's variant picks the path. Ordinal 0
 * appends a session entry to the user's guide document. Ordinal 1 hands off to completeExercise,
 * which treats taskId as the exercise id. Any other ordinal does nothing.
 */
package app.flows

import app.exercise.model.SessionStatus
import app.evvofen.firestore.ExceptionThrowingFunction
import app.evvofen.firestore.FieldValueMapper
import app.user.UserRepository
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import java.util.Date
import kotlinx.coroutines.flow.firstOrNull

class SessionCompletionCoroutine(private val coordinator: EvvoFenCoordinator, private val sessionId: String, private val taskId: String, private val isCompleted: Boolean) {
    /**
     * Records a finished session for the guide that is currently in progress.
     */
    suspend fun run() {
        // Only the first emission is taken. If the flow ends without emitting, run returns without
        // writing.
        val progress = coordinator.evvoFenProgressFlow.observe().firstOrNull() ?: return
        val guide = progress.guide
        if (guide.status != SessionStatus.InProgress || guide.isSessionCompletionBlocked) return

        // Variant ordinal 0 stores the session in the guide document, ordinal 1 completes the matching exercise task.
        when (guide.definition.variant.ordinal) {
            0 -> {
                // Because && binds tighter than ||, a guide whose restrictsSessions is false
                // accepts the session regardless of lock state, membership in sessionIds or an
                // earlier completion.
                if (!guide.sessionsLocked && guide.definition.sessionIds.contains(taskId) && !guide.completedSessions.contains(taskId) || !guide.restrictsSessions) {
                    val journeyId = guide.journey.id
                    val repository = coordinator.evvoFenRepository
                    val user = (repository.b as UserRepository).currentUser()
                    // With no signed-in user, or a user without an id, the session is dropped
                    // without error.
                    if (user != null) {
                        val userId = user.id
                        if (userId != null) {
                            val dataSource = repository.e as ExceptionThrowingFunction
                            val document = dataSource.guideDocument(journeyId, userId)
                            // The timestamp records when this write happens, not when the session
                            // ended.
                            val session = EvvoFenEntity.Session(sessionId, taskId, Date(), isCompleted)
                            dataSource.writer.addToArray(document, "completedSessions", session, FieldValueMapper.SESSION)
                        }
                    }
                }
            }
            1 -> coordinator.completeExercise(progress, sessionId, taskId, isCompleted)
        }
    }
}
