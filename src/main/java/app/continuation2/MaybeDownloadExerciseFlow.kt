package app.continuation2

import android.content.Context
import androidx.work.WorkManager
import app.auth3.GoalExerciseRepository
import app.exercise2.Environment
import app.exercise2.Exercise
import app.result.FetchResult
import exercisebucket.ObserveIxvoBexStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The exercise package of a variant, as the player needs it: the local copy when it is up to date,
 * else a download through WorkManager with its progress. [environment] is the exercise bucket the
 * debug menu chose.
 */
class MaybeDownloadExerciseFlow(
    val exerciseRepository: GoalExerciseRepository,
    val workManager: WorkManager,
    val context: Context,
    val observeIxvoBexStateUseCase: ObserveIxvoBexStateUseCase,
) {
    val environment: Flow<Environment> get() = observeIxvoBexStateUseCase.exerciseBucket

    operator fun invoke(exercise: Exercise, variantId: String, sessionId: String): Flow<FetchResult> = flow {
        ExercisePackageDownloader(exercise, variantId, this@MaybeDownloadExerciseFlow, sessionId)(this)
    }
}
