package app.auth3

import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCategories
import app.exercise2.Exercise
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * The body of [GoalExerciseRepository.flowForId] for a practice. The last four arguments are what
 * the repository passes along with the practice; only [practiceId] decides what is loaded.
 */
class StatsSyncTask(
    private val repository: GoalExerciseRepository,
    private val practiceId: ExerciseCatalog,
    debugEnabled: Boolean,
    contextId: ExerciseCatalog,
    expectedPracticeType: ExerciseCatalog,
    videoProvider: ExerciseCatalog,
) : suspend (FlowCollector<Exercise>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Exercise>) =
        collector.emitLocalThenRemote(repository, practiceId.id) {
            repository.localExerciseDataSource.loadPractice(practiceId)
        }
}

/**
 * The body of [GoalExerciseRepository.flowForId] for a moment, as [StatsSyncTask] is for a practice.
 */
class SessionSyncTask(
    private val repository: GoalExerciseRepository,
    private val momentType: ExerciseCategories,
    debugEnabled: Boolean,
    contextId: ExerciseCategories,
    expectedPracticeType: ExerciseCategories,
    videoProvider: ExerciseCategories,
) : suspend (FlowCollector<Exercise>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Exercise>) =
        collector.emitLocalThenRemote(repository, momentType.id) {
            repository.localExerciseDataSource.loadMoment(momentType)
        }
}

/**
 * Emits the exercise as stored on the device, then fetches its metadata from the remote source and
 * emits it again. A failed fetch is logged when the device had the exercise, and thrown when it had
 * none, so the flow never ends without a value unless it fails.
 */
private suspend fun FlowCollector<Exercise>.emitLocalThenRemote(
    repository: GoalExerciseRepository,
    exerciseId: String,
    load: suspend () -> Exercise,
) {
    val local = try {
        load()
    } catch (e: Exception) {
        Timber.d(e)
        null
    }
    if (local != null) emit(local)
    try {
        repository.refreshMetadata(exerciseId)
    } catch (e: Exception) {
        if (local == null) throw e
        Timber.d(e)
        return
    }
    emit(load())
}
