package app.continuation2

import app.exercise.data.ExerciseRepository
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.StorageLocation
import app.storage.appFilesDir
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import java.io.File
import okio.buffer
import okio.source

/** The package download's names (app.exercise.data.ExerciseServiceFactory's, which can't come into the build). */
object ExercisePackagePaths {
    /** Where a variant's exercise package lies under its storage root; downloads keep theirs under the extra 2 segment. */
    fun exercisePackagePath(location: StorageLocation, exerciseId: String, variantId: String): String = when (location) {
        StorageLocation.Assets -> "exercises/$exerciseId/variants/$variantId/exercisePackage.json"
        StorageLocation.Downloads -> "exercises/2/$exerciseId/variants/$variantId/exercisePackage.json"
    }

    /** The unique work name of a variant's download, so repeated requests share one worker. */
    fun downloadWorkerTag(exerciseId: String, variantId: String): String = "DOWNLOAD_EXERCISE_WORKER_${exerciseId}\\_$variantId"
}

/**
 * The variant's exercise package: the downloaded copy first, else the one bundled in the assets, else null
 * (also when a copy can't be read or parsed).
 */
fun ExerciseRepository.resolveExercisePackage(exerciseId: String, variantId: String): ExerciseVariantPackageInfo? {
    val adapter = moshi.adapter(ExerciseVariantPackage::class.java)
    val downloaded = File(context.appFilesDir(), ExercisePackagePaths.exercisePackagePath(StorageLocation.Downloads, exerciseId, variantId))
    if (downloaded.exists()) {
        runCatching { downloaded.inputStream().source().buffer().use { adapter.fromJson(it) } }.getOrNull()
            ?.let { return ExerciseVariantPackageInfo(it, StorageLocation.Downloads) }
    }
    return try {
        context.assets.open(ExercisePackagePaths.exercisePackagePath(StorageLocation.Assets, exerciseId, variantId)).source().buffer()
            .use { adapter.fromJson(it) }?.let { ExerciseVariantPackageInfo(it, StorageLocation.Assets) }
    } catch (e: Exception) {
        null
    }
}
