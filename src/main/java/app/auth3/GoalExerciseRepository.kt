/*
 * Serves moments and practices from a local data source by string ids whose kind is read from the
 * id itself. Lookups by id list and by goal go through fetchAllExercises, which joins moments,
 * cached after the first load, with practices read fresh on each call. Goal lookups turn mapped
 * catalogue entries into ids and keep only exercises of the matching kind.
 */
package app.auth3

import app.exercise.data.ExerciseRepository
import app.exercise.model.ExerciseCatalog
import app.exercise.model.ExerciseCategories
import app.exercise.model.Goal
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.util.toExerciseType
import exercise.download.ExerciseDownloader
import evvofen.EvvoFenId
import evvofen.MomentId
import app.exercise.data.AppColors
import app.exercise2.StorageLocation
import app.storage.appFilesDir
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The exercise catalogue. [mapGoalIdToPracticeIds] and [mapGoalIdToMomentIds] give the practices
 * (ExerciseCatalog entries) and moments (ExerciseCategories entries) suggested for a goal, as
 * MappingFunction(8) and MappingFunction(7) do.
 */
class GoalExerciseRepository(
    val localExerciseDataSource: ExerciseRepository,
    private val remoteExerciseRepository: ExerciseDownloader,
    private val mapGoalIdToPracticeIds: (Goal) -> Any?,
    private val mapGoalIdToMomentIds: (Goal) -> Any?,
) {
    /**
     * Filled by the first loadExercises call and returned from then on; nothing shown resets it,
     * so moments added to the local source later are not seen.
     */
    private var cachedExercises: List<Exercise>? = null
    private val resultCache = mutableMapOf<Any, Any>()

    /**
     * Practice ids resolve to a catalogue entry and search all practices; moment ids load the
     * single moment directly.
     */
    suspend fun fetchExercise(exerciseId: String): Exercise =
        when (exerciseId.toExerciseType()) {
            ExerciseType.Practice -> findPracticeMatching(
                EvvoFenId.requireByValue(exerciseId)
            )

            ExerciseType.Moment -> localExerciseDataSource.loadMoment(
                MomentId.findExerciseTypeById(exerciseId)
            )
        }

    suspend fun fetchAllExercises(): List<Exercise> {
        val practiceExercises = localExerciseDataSource.getAllPractices()
        return loadExercises() + practiceExercises
    }

    suspend fun fetchExercisesByIds(exerciseIds: List<String>): List<Exercise> {
        // associateBy keeps the last exercise per id, so a practice sharing an id with a moment
        // wins.
        val exercisesMap = fetchAllExercises().associateBy { it.id }

        // Results follow the order of exerciseIds: ids with no exercise are dropped and repeated
        // ids repeat, e.g. [a, x, a] with no x gives [a, a].
        return exerciseIds.mapNotNull { id ->
            exercisesMap[id]
        }
    }

    /**
     * The mapping result must be a List of ExerciseCategories, or the casts throw
     * ClassCastException.
     */
    suspend fun fetchMomentsForGoal(goal: Goal): List<MomentExercise> =
        fetchExercisesByIds((mapGoalIdToMomentIds(goal) as List<*>).map { (it as ExerciseCategories).id })
            .filterIsInstance<MomentExercise>()

    suspend fun loadExercises(): List<Exercise> {
        cachedExercises?.let { return it }

        return localExerciseDataSource.getAllMoments()
            .also { cachedExercises = it }
    }

    suspend fun findPracticeMatching(catalog: ExerciseCatalog): PracticeExercise =
        localExerciseDataSource.getAllPractices().first {
            it.practiceId == catalog
        }

    fun flowForId(id: String): Flow<Exercise> {
        return when (id.toExerciseType()) {
            ExerciseType.Practice -> {
                // The same resolved id is passed as every id-like task argument.
                val practiceId = EvvoFenId.requireByValue(id)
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
                val momentTypeId = MomentId.findExerciseTypeById(id)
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
        fetchExercisesByIds((mapGoalIdToPracticeIds(goal) as List<*>).map { (it as ExerciseCatalog).value })
            .filterIsInstance<PracticeExercise>()

    /**
     * The exercise with this id as stored on the device, then again once its metadata has been
     * fetched from the remote source.
     */
    fun observeExercise(exerciseId: String): Flow<Exercise> = flowForId(exerciseId)

    /**
     * Every exercise of the catalogue, moments first, as [fetchAllExercises] loads them.
     */
    fun observeExercises(): Flow<List<Exercise>> = flow { emit(fetchAllExercises()) }

    /**
     * Fetches the exercise's metadata from the remote source into the downloads folder, which the
     * local source reads before its bundled copy.
     */
    suspend fun refreshMetadata(exerciseId: String) {
        // The target path is built under the app's files directory from the Downloads location and
        // the exercise id.
        val context = localExerciseDataSource.context
        remoteExerciseRepository.downloadMetadata(
            exerciseId,
            File(context.appFilesDir(), AppColors.exercisePath(StorageLocation.Downloads, exerciseId)),
        )
    }
}
