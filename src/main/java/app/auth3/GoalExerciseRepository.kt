package app.auth3

import app.billing.mapping.MappingFunction
import app.exercise.data.ExerciseRepository
import app.exercise.data.ExerciseServiceFactory
import app.exercise.model.ExerciseCatalog
import app.exercise.model.Goal
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.mapping.PracticeMomentMapper
import app.util.toExerciseType
import com.google.firebase.messaging.g_2
import evvofen.ExperienceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoalExerciseRepository(
    private val localExerciseDataSource: ExerciseRepository,
    private val remoteExerciseRepository: g_2,
    private val mapGoalIdToExerciseIds: PracticeMomentMapper,
    private val mapGoalIdToPracticeIds: MappingFunction,
    private val mapGoalIdToMomentIds: MappingFunction,
) {
    /**
     * Holds only the moment list. Practices are not cached and are reloaded from the local source
     * on every call.
     */
    private var cachedExercises: List<Exercise>? = null
    private val resultCache = mutableMapOf<Any, Any>()

    suspend fun fetchExercise(exerciseId: String): Exercise =
        when (exerciseId.toExerciseType()) {
            ExerciseType.Practice -> findPracticeMatching(
                ExperienceHelper.requireByValue(exerciseId)
            )

            ExerciseType.Moment -> localExerciseDataSource.loadMoment(
                ExerciseServiceFactory.findExerciseTypeById(exerciseId)
            )
        }

    suspend fun fetchAllExercises(): List<Exercise> {
        val practiceExercises = localExerciseDataSource.getAllPractices()
        // Moments come first, then practices.
        return loadExercises() + practiceExercises
    }

    suspend fun fetchExercisesByIds(exerciseIds: List<String>): List<Exercise> {
        // If two exercises share an id, the later one (a practice over a moment) wins the map
        // entry.
        val exercisesMap = fetchAllExercises().associateBy { it.id }

        // Result order follows exerciseIds. Unknown ids are dropped and repeated ids repeat their
        // exercise, so [a, x, a] with no x gives [a, a].
        return exerciseIds.mapNotNull { id ->
            exercisesMap[id]
        }
    }

    /**
     * Ids that resolve to practices are dropped by the type filter.
     */
    suspend fun fetchMomentsForGoal(goal: Goal): List<MomentExercise> =
        fetchExercisesByIds(mapGoalIdToMomentIds.idsForGoal(goal).map { it.value })
            .filterIsInstance<MomentExercise>()

    suspend fun loadExercises(): List<Exercise> {
        // Moments load once per repository instance. Later calls return the same list, so later
        // changes in the local source are not seen.
        cachedExercises?.let { return it }

        return localExerciseDataSource.getAllMoments()
            .also { cachedExercises = it }
    }

    suspend fun findPracticeMatching(catalog: ExerciseCatalog): PracticeExercise =
        localExerciseDataSource.getAllPractices().first {
            it.practiceId == catalog
        }

    fun flowForId(id: String): Flow<*> {
        return when (id.toExerciseType()) {
            ExerciseType.Practice -> {
                val practiceId = ExperienceHelper.requireByValue(id)
                flow(
                    StatsSyncTask(
                        repository = this@GoalExerciseRepository,
                        practiceId = practiceId,
                        debugEnabled = false,
                        contextId = practiceId,
                        expectedPracticeType = practiceId,
                        videoProvider = practiceId
                    )
                )
            }

            ExerciseType.Moment -> {
                val momentTypeId = ExerciseServiceFactory.findExerciseTypeById(id)
                flow(
                    SessionSyncTask(
                        repository = this@GoalExerciseRepository,
                        momentType = momentTypeId,
                        debugEnabled = false,
                        contextId = momentTypeId,
                        expectedPracticeType = momentTypeId,
                        videoProvider = momentTypeId
                    )
                )
            }
        }
    }

    suspend fun fetchPracticesForGoal(goal: Goal): List<PracticeExercise> =
        fetchExercisesByIds(mapGoalIdToPracticeIds.idsForGoal(goal).map { it.value })
            .filterIsInstance<PracticeExercise>()
}
