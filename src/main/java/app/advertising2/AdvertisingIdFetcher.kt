/*
 * Gets the advertising ID info by reflection on the tracker's default dispatcher, then makes
 * exactly one callback. It calls onId with a non-blank ID, or onNoId when the info is null,
 * limit-ad-tracking is on, or the ID is blank.
 */
package app.advertising2

import android.content.Context
import timber.log.Timber
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.withContext

class AdvertisingIdFetcher(
    private val tracker: AnalyticsTracker,
    private val onNoId: () -> Unit,
    private val onId: (String) -> Unit
) {
    suspend fun fetch() {
        // Only ClassNotFoundException and NoClassDefFoundError become null; any other exception
        // from the reflective call propagates out of fetch.
        val adInfo = withContext(tracker.defaultDispatcher) {
            try {
                Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                    .getMethod("getAdvertisingIdInfo", Context::class.java)
                    .invoke(null, tracker.appContext) as? AdvertisingIdClient.Info
            } catch (_: ClassNotFoundException) {
                // Play Services not available
                null
            } catch (_: NoClassDefFoundError) {
                // Class not found in the runtime
                null
            }
        }
        // Limit-ad-tracking is checked before the ID is read, so an opted-out user always gets
        // onNoId.
        if (adInfo?.isLimitAdTrackingEnabled == true) {
            Timber.d("GAID collection is disabled")
            onNoId()
            return
        }
        val advertisingId = adInfo?.id
        if (!advertisingId.isNullOrBlank()) {
            Timber.d("GAID successfully retrieved: $advertisingId")
            onId(advertisingId)
        } else {
            Timber.d("GAID is null")
            onNoId()
        }
    }
}
