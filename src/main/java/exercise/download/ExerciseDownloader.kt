/*
 * Downloads exercise files from Firebase Cloud Storage into local files, starting from a reference
 * that is built once in the constructor. downloadMetadata fetches one metadata JSON for an
 * exercise, while downloadPackage fetches a variant's package JSON and audio zip concurrently,
 * each only when its flag is set. Both methods wrap their work in a Firebase Performance trace
 * that records the error message and count on failure, rethrow the exception and stop the trace in
 * every case. downloadPackage also logs analytics events for start, success and error.
 */
package exercise.download

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.DownloadExercisePackageError
import app.analytics.events.DownloadExercisePackageStart
import app.analytics.events.DownloadExercisePackageSuccess
import android.net.Uri
import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import com.google.firebase.perf.FirebasePerformance
import util.ButtonBuilder
import java.io.File

class ExerciseDownloader(firebaseStorage: FirebaseStorage, private val analytics: AnalyticsDispatcher) {
    private val storageRef: StorageReference

    // Builds the reference to "exercises/v2" below the root of the storage bucket
    init {
        val bucket = firebaseStorage.bucket
        // An empty bucket string becomes null, so the check below rejects a missing name and an
        // empty one alike.
        val bucketName = if (TextUtils.isEmpty(bucket)) null else bucket
        checkNotNull(bucketName) { "FirebaseApp was not initialized with a bucket name." }
        val uri = Uri.Builder()
            .scheme("gs")
            .authority(bucketName)
            .path("/")
            .build()
        Preconditions.checkNotNull(uri, "uri must not be null")
        Preconditions.checkArgument(
            TextUtils.isEmpty(bucketName) || uri.authority.equals(bucketName, ignoreCase = true),
            "The supplied bucketname does not match the storage bucket of the current instance."
        )
        require(uri != null) { "storageUri cannot be null" }
        val childName = "exercises/v2"
        require(true) { "FirebaseApp cannot be null" }
        require(!TextUtils.isEmpty(childName)) { "childName cannot be null or empty" }
        // Strips leading and trailing slashes, so "/exercises/v2/" would become "exercises/v2";
        // the value here is unchanged.
        val storageUri = childName.trim('/')
        val uriBuilder = uri.buildUpon()
        val builtUri = uriBuilder.appendEncodedPath(
            if (TextUtils.isEmpty(storageUri)) ""
            else Uri.encode(storageUri)!!.replace("%2F", "/")
        ).build()
        storageRef = StorageReference(builtUri, firebaseStorage)
    }

    suspend fun downloadMetadata(exerciseId: String, file: File) {
        val trace = FirebasePerformance.startTrace("download_exercise_metadata")
        trace.putAttribute("exerciseId", exerciseId)

        try {
            // Creates missing parent directories so getFile has somewhere to write; the result of
            // mkdirs is ignored.
            file.parentFile?.mkdirs()

            // Resolves to exercises/v2/<exerciseId>/exerciseMetadata.json.
            storageRef.child(exerciseId)
                .child("exerciseMetadata.json")
                .getFile(file)
                .await()
        } catch (e: Exception) {
            // A null message is replaced so the error attribute always has a value.
            trace.putAttribute("error", e.message ?: "Unknown Error")
            trace.incrementMetric("error_count", 1)
            // Rethrows so the caller still sees the failure; the finally block stops the trace on
            // both paths.
            throw e
        } finally {
            trace.stop()
        }
    }

    suspend fun downloadPackage(
        exerciseId: String,
        variantId: String,
        downloadSource: String,
        packageFile: File,
        audioFile: File,
        includeGraph: Boolean,
        includeAudio: Boolean,
        screenActions: (Int) -> Unit
    ) {
        val trace = FirebasePerformance.startTrace("download_exercise_package")
        trace.putAttribute("exerciseId", exerciseId)
        trace.putAttribute("variantId", variantId)

        // With both flags set the attribute is "graph,audio"; with neither it is empty, nothing is
        // downloaded and success is still logged.
        val downloadContent = buildList {
            if (includeGraph) add("graph")
            if (includeAudio) add("audio")
        }
        trace.putAttribute("downloadContent", downloadContent.joinToString(","))

        analytics.logEvent(DownloadExercisePackageStart(exerciseId, variantId, downloadSource))

        val progress = AppColors(screenActions)

        try {
            // coroutineScope makes a failure in one download cancel the other and reach the catch
            // below.
            coroutineScope {
                val graphPackageDownload = async {
                    if (includeGraph) {
                        storageRef.child(exerciseId)
                            .child("variants")
                            .child(variantId)
                            .child("exercisePackage.json")
                            .getFile(packageFile)
                            .await()
                    }
                }

                // Only the audio download reports progress, through the listener built from
                // screenActions.
                val audioPackageDownload = async {
                    if (includeAudio) {
                        storageRef.child(exerciseId)
                            .child("variants")
                            .child(variantId)
                            .child("audio.zip")
                            .getFile(audioFile)
                            .addOnProgressListener(progress)
                            .await()
                    }
                }

                // Wait until both downloads have completed
                awaitAll(
                    graphPackageDownload,
                    audioPackageDownload
                )

                // Runs only after both downloads finish, and is skipped if either one throws.
                analytics.logEvent(DownloadExercisePackageSuccess(exerciseId, variantId, downloadSource))
            }
        } catch (e: Exception) {
            trace.putAttribute("error", e.message ?: "Unknown Error")
            trace.incrementMetric("error_count", 1)

            // Pairs with the start event logged above, so a failed download is also visible in
            // analytics.
            analytics.logEvent(DownloadExercisePackageError(exerciseId, variantId, downloadSource))

            throw e
        } finally {
            trace.stop()
        }
    }
}
