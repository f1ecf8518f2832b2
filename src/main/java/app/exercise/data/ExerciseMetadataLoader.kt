/*
 * Reads an exercise's metadata from the bundled assets with the repository's Moshi and returns it
 * non-null, so every failure surfaces as an exception to the caller.
 */
package app.exercise.data

import app.exercise2.StorageLocation
import com.zalvara.reverihealth.core.model.exercise.ExerciseMetadata
import okio.buffer
import okio.source

class ExerciseMetadataLoader(private val repository: ExerciseRepository, private val exerciseId: String) {
    /**
     * Loads the exercise metadata.
     *
     * Metadata is always read from an asset file.
     */
    fun load(): ExerciseMetadata {
        val moshi = repository.moshi
        val jsonAdapter = moshi.adapter(ExerciseMetadata::class.java)
        val path =
            AppColors.exercisePath(StorageLocation.Assets, exerciseId)
        // The path comes from AppColors.exercisePath for Assets; a missing asset throws at this
        // open call.
        val instream = repository.context.assets.open(path)
        val json = instream.source().buffer()
        // A JSON null makes the !! throw, and use still closes the stream in that case.
        return json.use { jsonAdapter.fromJson(it)!! }
    }
}
