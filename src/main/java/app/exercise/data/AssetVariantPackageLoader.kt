/*
 * Reads one exercise variant package bundled in the app assets and parses it with the repository's
 * Moshi. Open failures, parse failures and a JSON null all end as a null result.
 */
package app.exercise.data

import app.continuation2.ExercisePackagePaths as ExerciseServiceFactory
import app.exercise2.StorageLocation
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import java.io.InputStream
import timber.log.Timber
import okio.buffer
import okio.source

class AssetVariantPackageLoader(
    private val repository: ExerciseRepository,
    private val exerciseId: String,
    private val variantId: String
) {
    /**
     * Loads the package bundled in the app assets. Returns `null` if the asset
     * can't be opened or parsed.
     */
    fun load(): ExerciseVariantPackage? {
        // The path comes from ExerciseServiceFactory.exercisePackagePath for Assets, so the
        // bundled files must follow that layout.
        val assetPath = ExerciseServiceFactory.exercisePackagePath(
            StorageLocation.Assets,
            exerciseId,
            variantId
        )
        val stream: InputStream = try {
            repository.context.assets.open(assetPath)
        } catch (e: Exception) {
            // An asset that cannot be opened returns null here without logging, while parse errors
            // below are logged.
            return null
        }
        val packageJsonAdapter = repository.moshi.adapter(ExerciseVariantPackage::class.java)
        return try {
            stream.source().buffer().use { packageJsonAdapter.fromJson(it) }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }
}
