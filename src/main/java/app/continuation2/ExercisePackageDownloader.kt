/*
 * Checks whether a variant's graph and audio need fetching; if so, hands the download to
 * WorkManager and streams its state as FetchResult values. invoke first reads the local package on
 * the IO dispatcher and compares its versions with the variant metadata. It then either emits the
 * local package at once or enqueues unique, network-bound work. The WorkInfo stream is mapped to
 * loading, error or success results and passed through DownloadResultCollector. That collector
 * replaces success with the package read back from storage and turns errors into success when a
 * local package exists.
 */
package app.continuation2

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth3.GoalExerciseRepository
import app.storage.appFilesDir
import app.continuation2.ExercisePackagePaths as ExerciseServiceFactory
import app.exercise2.Environment
import app.exercise2.Exercise
import app.exercise2.StorageLocation
import app.result.ErrorResult
import app.result.FetchResult
import app.result.LoadingProgress
import app.result.SuccessResult
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

internal class ExercisePackageDownloader(
    private val exercise: Exercise,
    private val variantId: String,
    private val workerDeps: MaybeDownloadExerciseFlow,
    private val sessionId: String
) {

    /**
     * Inner flow for downloading exercise package with WorkManager.
     *
     * Workflow:
     * 1. Resolve the local package state
     * 2. Determine if download is needed:
     *    - Compare local vs remote version numbers (graph and audio)
     *    - Outside Downloads, refresh graph and audio together
     *    - Always download on the staging environment
     * 3. If download needed:
     *    - Schedule a WorkManager task and follow its progress
     *    - Enrich result with complete package details
     * 4. If download not needed:
     *    - Return existing local package immediately
     *
     * @param collector The flow collector for emitting fetch results to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<FetchResult>) {

        // The !! throws when variantId is missing from exercise.variants, so callers must pass a
        // listed variant.
        val metadata = exercise.variants.firstOrNull { it.variantId == variantId }!!
        val localReadWriteExercise = workerDeps.exerciseRepository.localExerciseDataSource

        val localVariantPackage: ExerciseVariantPackage?
        val exerciseVariantPackageInfo = withContext(localReadWriteExercise.ioDispatcher) {
            // A null result means no local package, which makes both download flags below true.
            localReadWriteExercise.resolveExercisePackage(
                exercise.id,
                variantId
            )
        }

        localVariantPackage = exerciseVariantPackageInfo?.variantPackage

        // Example: a local package outside Downloads has graph 3 and audio 1, while the remote has
        // graph 3 and audio 2. The version check is false, but the audio clause is true, so the
        // graph downloads too. In Downloads, only the audio would download.
        val shouldDownloadGraph = localVariantPackage == null ||
                localVariantPackage.graphVersion < metadata.graphVersion ||
                (exerciseVariantPackageInfo?.storageType != StorageLocation.Downloads &&
                        localVariantPackage.audioZipVersion < metadata.audioZipVersion)
        // Outside Downloads, outdated audio also refreshes the graph


        val shouldDownloadAudio = localVariantPackage == null ||
                localVariantPackage.audioZipVersion < metadata.audioZipVersion ||
                (exerciseVariantPackageInfo?.storageType != StorageLocation.Downloads &&
                        localVariantPackage.graphVersion < metadata.graphVersion)
        // Outside Downloads, an outdated graph also refreshes the audio


        val environment = workerDeps.environment.first()
        // Staging forces both work-data flags true even when the versions match.
        val shouldDownloadGraphForStaging = environment == Environment.Staging

        // WorkManager is skipped only when all three flags are false; the result then wraps the
        // resolved info.
        if (!shouldDownloadGraph && !shouldDownloadAudio && !shouldDownloadGraphForStaging) {
            // If the graph and audio are up-to-date and we don't force a download, return the existing package.
            Timber.d("Exercise package for $variantId is up to date, skipping download.")
            collector.emit(SuccessResult(exerciseVariantPackageInfo))
            return
        }

        val workManager = workerDeps.workManager
        val context = workerDeps.context

        val exerciseTitle = exercise.title.textOrEmpty()
        val exerciseId = exercise.id

        // The JSON destination always uses the Downloads location, whatever storage the current
        // package uses. The audio folder path is written out here directly.
        val filesDir = context.appFilesDir()
        val destinationFile = File(
            filesDir,
            ExerciseServiceFactory.exercisePackagePath(
                location = StorageLocation.Downloads,
                exerciseId = exerciseId,
                variantId = variantId
            )
        )
        val destinationFolder = File(
            filesDir,
            "exercises/2/$exerciseId/variants/$variantId/audio"
        )

        // These keys form the worker's input, and both boolean flags include the staging override.
        val data = workDataOf(
            "PARAM_EXERCISE_ID" to exerciseId,
            "PARAM_VARIANT_ID" to variantId,
            "PARAM_SESSION_ID" to sessionId,
            "PARAM_EXERCISE_TITLE" to exerciseTitle,
            "PARAM_DESTINATION_JSON_FILE" to destinationFile.path,
            "PARAM_DESTINATION_AUDIO_FOLDER" to destinationFolder.path,
            "PARAM_DOWNLOAD_GRAPH" to (shouldDownloadGraph || shouldDownloadGraphForStaging),
            "PARAM_DOWNLOAD_AUDIO" to (shouldDownloadAudio || shouldDownloadGraphForStaging)
        )

        // Runs expedited when quota allows and as normal work otherwise, with no delay, once a
        // network is connected.
        val request = OneTimeWorkRequestBuilder<DownloadExercisePackageWorker>()
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInitialDelay(0L, TimeUnit.SECONDS)
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .build()

        // KEEP makes a repeat call join unfinished work of the same name instead of enqueuing
        // another. This call then follows that shared work.
        val uniqueWorkName = ExerciseServiceFactory.downloadWorkerTag(exerciseId, variantId)
        workManager.beginUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.KEEP,
            request
        ).enqueue()

        workManager
            .getWorkInfosForUniqueWorkFlow(uniqueWorkName)
            .mapNotNull { workInfos ->
                workInfos.firstOrNull()
            }
            .transformWhile { workInfo ->
                emit(workInfo)
                // transformWhile emits the finishing WorkInfo before stopping, so the terminal
                // state is still mapped and collection then ends.
                !workInfo.state.isFinished
            }
            .map { workInfo ->
                when (workInfo.state) {
                    // The message comes from KEY_ERROR in the output data and may be null.
                    WorkInfo.State.FAILED -> ErrorResult(
                        Exception(
                            workInfo.outputData.getString(DownloadExercisePackageWorker.KEY_ERROR)
                        )
                    )

                    // This progress value is replaced with the resolved package by DownloadResultCollector.
                    WorkInfo.State.SUCCEEDED -> SuccessResult(workInfo.progress.getInt(
                        DownloadExercisePackageWorker.PROGRESS,
                        0
                    ))

                    // Queued and blocked work reports progress too, defaulting to 0.
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.BLOCKED -> LoadingProgress(workInfo.progress.getInt(
                        DownloadExercisePackageWorker.PROGRESS,
                        0
                    ))

                    else -> {
                        // Covers CANCELLED. It ends the flow as an error, which becomes success if
                        // a local package existed.
                        ErrorResult(Exception("Worker in unknown state: ${workInfo.state}"))
                    }
                }
            }.collect(
                DownloadResultCollector(
                    delegate = collector,
                    variantPackage = localVariantPackage,
                    metadata = exerciseVariantPackageInfo,
                    workerDeps = workerDeps,
                    exercise = exercise,
                    variantId = variantId
                )
            )
    }
}
