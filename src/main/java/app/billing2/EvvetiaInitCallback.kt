/*
 * Handles the SDK's initialization result. An error is mapped and logged together with the
 * reported flag. Otherwise the flag is logged and, when it is true, the AppsFlyer and GAID
 * attribution ids are sent to the SDK.
 */
package app.billing2

import app.billing.mapping.toEvvetiaException
import app.advertising2.AnalyticsTracker
import app.analytics.events.EmptyAction
import timber.log.Timber
import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.EvvetiaError
import io.evvetia.androidsdk.InitializeCallback
import io.evvetia.androidsdk.model.AttributionItem

/**
 * Sets attribution ids only after a successful initialization, since Evvetia calls need an
 * initialized SDK.
 */
class EvvetiaInitCallback(
    private val setup: EvvetiaSetup
) : InitializeCallback {
    override fun onResult(initialized: Boolean?, error: EvvetiaError?) {
        with(setup) {
            if (error != null) {
                val evvetiaException = mapEvvetiaErrorToEvvetiaException.toEvvetiaException(error)
                Timber.e(
                    evvetiaException,
                    "Error when initializing Evvetia SDK. Initialized: $initialized"
                )
            } else {
                with(Timber) {
                    i("Evvetia SDK initialization result = $initialized")
                    // Only an explicit true goes on; a null or false flag with no error is logged
                    // and nothing more happens.
                    if (initialized == true) {
                        i("Evvetia setting up attribution ids")
                        // This cast cannot fail: EvvetiaSetup only accepts an AnalyticsTracker
                        // and just widens its declared type.
                        val idsFetcher = analyticsIdsFetcher as AnalyticsTracker
                        // Skipped when AppsFlyer returns no UID; the attribution result is ignored
                        // by the empty lambda.
                        idsFetcher.appsFlyerAnalytics.getAppsFlyerUID(idsFetcher.appContext)?.let { appsFlyerId ->
                            Evvetia.setAttribution(
                                AttributionItem.Type.AppsFlyerID,
                                appsFlyerId
                            ) { }
                        }
                        // The GAID arrives asynchronously and GaidAttributionSetter forwards it to
                        // the SDK; a failed fetch does nothing.
                        idsFetcher.fetchGaid(
                            onSuccess = GaidAttributionSetter,
                            onError = EmptyAction.INSTANCE
                        )
                    }
                }
            }
        }
    }
}
