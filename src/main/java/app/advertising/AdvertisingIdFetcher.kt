package app.advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import domain.ObserveExerciseReminderStateUseCase
import timber.log.Timber

/**
 * Fetches the Google Advertising ID
 */
class AdvertisingIdFetcher(private val context: ObserveExerciseReminderStateUseCase) {

    /**
     * Gets the Google Advertising Identifier (GAID)
     *
     * @return GAID string, or null if fetching failed or the user limited ad tracking
     */
    suspend fun fetch(): String? =
        try {
            Timber.info("Fetching GAID identifier")
            // A failed cast or client error lands in the catch below and yields null.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.context as Context)

            // With ad tracking limited, the id is withheld even if the client reports one.
            if (adInfo.isLimitAdTrackingEnabled) {
                Timber.info("GAID tracking is limited by user.")
                null
            } else {
                Timber.info("GAID identifier collected: ${adInfo.id}")
                adInfo.id
            }
        } catch (e: Exception) {
            Timber.error("Failed to get GAID", e)
            null
        }
}
