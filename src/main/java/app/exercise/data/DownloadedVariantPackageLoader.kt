/*
 * Reads one exercise variant package from the downloads directory and parses it with the
 * repository's Moshi. It returns null when the file is absent, unreadable or malformed, or when it
 * holds a JSON null.
 */
package app.exercise.data

import app.continuation2.ExercisePackagePaths as ExerciseServiceFactory
import app.exercise2.StorageLocation
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import files.AppFilesDirs
import timber.log.Timber
import okio.buffer
import okio.source
import java.io.File
import java.io.FileInputStream

class DownloadedVariantPackageLoader(
    private val repository: ExerciseRepository,
    private val exerciseId: String,
    private val variantId: String
) {
    /**
     * Loads the **downloaded** package.
     * Returns `null` if the file does not exist or can't be parsed.
     */
    fun load(): ExerciseVariantPackage? {
        val dir = AppFilesDirs.downloadsDir(repository.context)
        // The relative path from ExerciseServiceFactory.exercisePackagePath for Downloads is
        // resolved under the directory from AppFilesDirs.downloadsDir.
        val file = File(
            dir, ExerciseServiceFactory.exercisePackagePath(
                StorageLocation.Downloads,
                exerciseId,
                variantId
            )
        )
        // A missing file returns null without logging. A file that disappears after this check
        // still fails inside the try below, where the error is logged.
        if (!file.exists()) return null
        val packageJsonAdapter = repository.moshi.adapter(ExerciseVariantPackage::class.java)
        return try {
            FileInputStream(file).source().buffer().use { packageJsonAdapter.fromJson(it) }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
