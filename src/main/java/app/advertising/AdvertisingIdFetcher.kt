package app.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import timber.log.Timber

/**
 * Fetches the Google Advertising ID
 */
class AdvertisingIdFetcher(private val context: Context) {

    /**
     * Gets the Google Advertising Identifier (GAID)
     *
     * @return GAID string, or null if fetching failed or the user limited ad tracking
     */
    suspend fun fetch(): String? =
        try {
            Timber.i("Fetching GAID identifier")
            // A client error lands in the catch below and yields null.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            // With ad tracking limited, the id is withheld even if the client reports one.
            if (adInfo.isLimitAdTrackingEnabled) {
                Timber.i("GAID tracking is limited by user.")
                null
            } else {
                Timber.i("GAID identifier collected: ${adInfo.id}")
                adInfo.id
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get GAID")
            null
        }
}
