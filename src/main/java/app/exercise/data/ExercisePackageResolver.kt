package app.exercise.data

import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.StorageLocation
import kotlinx.coroutines.withContext

/**
 * Loads the downloaded package and then the asset package on the IO dispatcher,
 * then resolves which package source to use.
 *
 * Rules:
 * - When both exist, the asset package is used only if both its graph and audio zip
 *   versions are higher than the downloaded one's; otherwise the downloaded package wins.
 * - When only one exists, that one is used.
 */
class ExercisePackageResolver(
    private val repository: ExerciseRepository,
    private val exerciseId: String,
    private val variantId: String
) {
    suspend fun resolve(): ExerciseVariantPackageInfo? {
        // The two loads run one after the other, not in parallel.
        val downloadedPackage = withContext(repository.ioDispatcher) {
            DownloadedVariantPackageLoader(repository, exerciseId, variantId).load()
        }
        val evp = withContext(repository.ioDispatcher) {
            AssetVariantPackageLoader(repository, exerciseId, variantId).load()
        }

        val downloadedInfo = downloadedPackage?.let {
            ExerciseVariantPackageInfo(it, StorageLocation.Downloads)
        }
        val evp2 = evp?.let {
            ExerciseVariantPackageInfo(it, StorageLocation.Assets)
        }

        // Both versions must be strictly higher. For example, graph 3 to 4 with audio 2 to 2 keeps
        // the downloaded package.
        val useAsset = if (downloadedPackage != null && evp != null) {
            downloadedPackage.graphVersion < evp.graphVersion &&
                    downloadedPackage.audioZipVersion < evp.audioZipVersion
        } else {
            // With only the downloaded package this is false and that package is returned; with
            // neither, the result is null.
            evp2 != null
        }

        return if (useAsset) evp2 else downloadedInfo
    }
}
