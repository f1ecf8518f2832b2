package app.exercise.data

import app.exercise2.StorageLocation

/**
 * Paths of exercise files relative to their storage root.
 */
object AppColors {
    /**
     * The metadata file of [exerciseId]; downloads keep theirs under the extra 2 segment.
     */
    @JvmStatic
    fun exercisePath(storageType: StorageLocation, exerciseId: String): String = when (storageType) {
        StorageLocation.Assets -> "exercises/$exerciseId/exerciseMetadata.json"
        StorageLocation.Downloads -> "exercises/2/$exerciseId/exerciseMetadata.json"
    }
}
