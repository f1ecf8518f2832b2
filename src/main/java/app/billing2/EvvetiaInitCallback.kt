package app.billing2

import app.advertising2.AdvertisingIdFetcher
import app.analytics.events.EmptyAction
import app.logging.Logger2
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
                Logger2.error(
                    "Error when initializing Evvetia SDK. Initialized: $initialized",
                    evvetiaException
                )
            } else {
                with(Logger2) {
                    info("Evvetia SDK initialization result = $initialized")
                    if (initialized == true) {
                        info("Evvetia setting up attribution ids")
                        // This cast cannot fail: EvvetiaSetup only accepts an AdvertisingIdFetcher
                        // and just widens its declared type.
                        val idsFetcher = analyticsIdsFetcher as AdvertisingIdFetcher
                        // A null AppsFlyer id is skipped; the setAttribution result is ignored.
                        idsFetcher.appsFlyerLib.getAppsFlyerUID(idsFetcher.context)?.let { appsFlyerId ->
                            Evvetia.setAttribution(
                                AttributionItem.Type.AppsFlyerID,
                                appsFlyerId
                            ) { }
                        }
                        // GAID lookup failures are dropped, so initialization never fails on
                        // attribution.
                        idsFetcher.fetchGaid(
                            onSuccess = GaidAttributionSetter,
                            onError = EmptyAction
                        )
                    }
                }
            }
        }
    }
}
