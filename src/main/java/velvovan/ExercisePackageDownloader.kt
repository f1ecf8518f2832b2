/*
 * Runs one exercise package download for a work request. It reads ids, destinations and
 * graph/audio flags from the worker's input data, downloads into a fresh temp directory, then
 * moves the JSON and the unzipped audio into place. Progress goes to the worker's progress data
 * and foreground notification, and each download callback launches an ExerciseProgressReporter on
 * the given scope. Exceptions inside the download block become Result.failure, and the temp
 * directory is removed on both paths.
 */
package velvovan

import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker
import io.files.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class ExercisePackageDownloader(private val worker: DownloadExercisePackageWorker, private val scope: CoroutineScope) {
    suspend fun download(): Result {
        // The !! throws before the try when an id is missing, so that case is not turned into
        // Result.failure.
        val exerciseId = worker.inputData.getString("PARAM_EXERCISE_ID")!!
        val variantId = worker.inputData.getString("PARAM_VARIANT_ID")!!
        val sessionId = worker.inputData.getString("PARAM_SESSION_ID")
        worker.title = worker.inputData.getString("PARAM_EXERCISE_TITLE") ?: ""

        Timber.i("Starting to download exercise $exerciseId - $variantId")

        val foregroundInfo = worker.createForegroundInfo(0, worker.title)
        worker.setForeground(foregroundInfo)

        val destinationJsonFile = File(worker.inputData.getString("PARAM_DESTINATION_JSON_FILE")!!)
        val destinationAudioFolder = File(worker.inputData.getString("PARAM_DESTINATION_AUDIO_FOLDER")!!)
        // A missing key or a non-Boolean value counts as false, so that part is neither unzipped
        // nor moved.
        val downloadGraph = worker.inputData.keyValueMap["PARAM_DOWNLOAD_GRAPH"] as? Boolean ?: false
        val downloadAudio = worker.inputData.keyValueMap["PARAM_DOWNLOAD_AUDIO"] as? Boolean ?: false
        val tmpFolder = Files.createTempDirectory("$exerciseId-$variantId-").toFile()

        val exercisePackageJsonFile = File(tmpFolder, "exercisePackage.json")
        val audioZipFile = File(tmpFolder, "audio.zip")
        val audioFolder = File(tmpFolder, "audio")

        worker.setProgress(workDataOf("PROGRESS" to 0))
        try {
            worker.remoteExercisesDataSource.downloadPackage(
                exerciseId,
                variantId,
                sessionId.orEmpty(),
                exercisePackageJsonFile,
                audioZipFile,
                downloadGraph,
                downloadAudio
            ) { progress: Int ->
                // Report download progress without blocking the download itself
                scope.launch { ExerciseProgressReporter(worker, progress).report() }
            }
            // Created even when audio is skipped, so the destination folder exists after success.
            destinationAudioFolder.mkdirs()
            if (downloadAudio) {
                FileUtils.unzip(audioZipFile, audioFolder)
                // Deleted first because Files.move with REPLACE_EXISTING fails on a non-empty
                // target directory.
                destinationAudioFolder.deleteRecursively()
                Files.move(audioFolder.toPath(), destinationAudioFolder.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            if (downloadGraph) {
                Files.move(
                    exercisePackageJsonFile.toPath(),
                    destinationJsonFile.toPath(),
                    StandardCopyOption.REPLACE_EXISTING
                )
            }
        } catch (error: Exception) {
            Timber.e(error)
            return Result.failure()
        } finally {
            // Runs on success and failure, so the temp zip and JSON never outlive the call.
            tmpFolder.deleteRecursively()
        }
        // 100 is reported only after every requested move has succeeded.
        worker.setProgress(workDataOf("PROGRESS" to 100))
        return Result.success()
    }

}
