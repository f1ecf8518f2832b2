package app.continuation2

import app.auth3.GoalExerciseRepository
import app.exercise2.Exercise
import app.exercise2.ExerciseVariantPackageInfo
import app.result.ErrorResult
import app.result.FetchResult
import app.result.LoadingProgress
import app.result.SuccessResult
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector that enriches worker results with full package details.
 *
 * This collector intercepts Success results from the worker and resolves the
 * complete exercise package details from local storage. An error falls back
 * to the known package info when a local package exists.
 */
internal class DownloadResultCollector(
    private val delegate: FlowCollector<FetchResult>,
    private val variantPackage: ExerciseVariantPackage?,
    private val metadata: ExerciseVariantPackageInfo?,
    private val workerDeps: MaybeDownloadExerciseFlow,
    private val exercise: Exercise,
    private val variantId: String
) : FlowCollector<FetchResult> {
    override suspend fun emit(value: FetchResult) {
        val newValue = when (value) {
            is ErrorResult -> {
                // With a local package on hand, a worker error becomes success carrying the
                // pre-download info, so the stored package stays usable.
                if (variantPackage != null) {
                    SuccessResult(metadata)
                } else {
                    ErrorResult(value.exception)
                }
            }

            is LoadingProgress -> LoadingProgress(value.progress)
            is SuccessResult -> {
                // The worker's success value only carries progress. It is dropped, and the package
                // is re-read from local storage once the worker has written it.
                val localReadWriteExercise = workerDeps.exerciseRepository.localExerciseDataSource
                val completePackage = withContext(localReadWriteExercise.ioDispatcher) {
                    localReadWriteExercise.resolveExercisePackage(
                        exercise.id,
                        variantId
                    )
                }
                SuccessResult(completePackage)
            }

            else -> value
        }
        // Every incoming value is forwarded exactly once, in order.
        delegate.emit(newValue)
    }
}
