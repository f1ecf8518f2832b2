package app.evvofen

import app.analytics.events.EventName
import app.auth3.AuthRepository
import app.evvofen.firestore.EvvoFenRepository
import app.exercise.model.EvvoFen
import app.exercise.model.ExerciseStep
import app.exercise.model.ExperienceGuide
import app.work.EvvoFenLocalDataSource
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import evvofen.EvvoFenStateMapper
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import usecase.ObserveCurrentGoalUseCase

/**
 * The signed-in user's guided experience: which guide their goal leads to, and their progress in
 * it as kept in Firestore under experiments/{guideId}/users/{uid}. Writes without a signed-in user
 * do nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GuidedExperienceRepository(
    private val authRepository: AuthRepository,
    private val observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    private val dataSource: EvvoFenRepository,
    private val stateMapper: EvvoFenStateMapper,
    private val localDataSource: EvvoFenLocalDataSource,
) {
    /**
     * The user's guide as it changes: the guide of their current goal, with their progress. Null
     * while no one is signed in, the goal has no guide or the app holds no plan for it.
     */
    val guide: Flow<EvvoFen?> =
        authRepository.observeUser().flatMapLatest { user ->
            val userId = user?.uid ?: return@flatMapLatest flowOf(null)
            observeCurrentGoalUseCase.currentGoal().flatMapLatest { goal ->
                val content = goal?.let(ExperienceGuide::forGoal)?.let(localDataSource::contentFor)
                    ?: return@flatMapLatest flowOf(null)
                dataSource.observe(content.journey.id, userId).map { entity -> stateMapper.map(content, entity) }
            }
        }.distinctUntilChanged()

    /** Starts [guide] for the user now. */
    suspend fun optIn(guide: ExperienceGuide) {
        val userId = userId() ?: return
        dataSource.optIn(guide.id, userId)
    }

    suspend fun completeTip(guideId: String, tipId: String) {
        val userId = userId() ?: return
        dataSource.completeTip(guideId, userId, tipId)
    }

    /**
     * Marks the task of [type] on [dayIndex] done; an exercise task keeps the session that did it.
     */
    suspend fun completeTask(guideId: String, type: EventName, dayIndex: Int, exerciseId: String?, sessionId: String?, isInteractive: Boolean?) {
        val userId = userId() ?: return
        val session = if (type is ExerciseStep) EvvoFenEntity.Session(sessionId, exerciseId ?: type.exerciseId, Date(), isInteractive) else null
        dataSource.completeTask(guideId, userId, EvvoFenEntity.Task(type.name, dayIndex, Date(), session))
    }

    suspend fun completeSession(guideId: String, sessionId: String, exerciseId: String, isInteractive: Boolean) {
        val userId = userId() ?: return
        dataSource.completeSession(guideId, userId, EvvoFenEntity.Session(sessionId, exerciseId, Date(), isInteractive))
    }

    /** Ends the guide, with what the user did in it. */
    suspend fun finish(guideId: String, isCompleted: Boolean, sessionsCompleted: Int?, tipsCompleted: Int?, tasksCompleted: Int?, daysCompleted: List<Int>?) {
        val userId = userId() ?: return
        dataSource.saveEndData(guideId, userId, isCompleted, sessionsCompleted, tipsCompleted, tasksCompleted, daysCompleted)
    }

    suspend fun updateStartDate(guideId: String, startedAt: Date) {
        val userId = userId() ?: return
        dataSource.updateStartDate(guideId, userId, startedAt)
    }

    /** Removes the user's progress in every guide. */
    suspend fun deleteAll() {
        val userId = userId() ?: return
        ExperienceGuide.entries.forEach { dataSource.delete(it.id, userId) }
    }

    private fun userId(): String? = authRepository.currentUser()?.uid
}
