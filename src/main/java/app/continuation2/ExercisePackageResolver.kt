package app.continuation2

import app.exercise.data.ExerciseRepository
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.StorageLocation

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
 * The variant's exercise package: the downloaded copy, unless the bundled one is newer in both graph and audio
 * (see [app.exercise.data.ExercisePackageResolver]); null when neither can be read.
 */
suspend fun ExerciseRepository.resolveExercisePackage(exerciseId: String, variantId: String): ExerciseVariantPackageInfo? =
    app.exercise.data.ExercisePackageResolver(this, exerciseId, variantId).resolve()
