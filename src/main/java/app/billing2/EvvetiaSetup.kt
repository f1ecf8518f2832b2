package app.billing2

import app.advertising2.AnalyticsTracker
import app.analytics.events.AnalyticsTag
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.init.Initializer
import androidx.lifecycle.LifecycleOwner
import io.evvetia.androidsdk.Evvetia

class EvvetiaSetup(
    private val appBuildConfig: AppBuildConfig,
    val mapEvvetiaErrorToEvvetiaException: MappingFunction,
    analyticsIdsFetcher: AnalyticsTracker
) : Initializer {
    /**
     * Typed as AnalyticsTag, yet always holds the AnalyticsTracker given to the constructor.
     */
    val analyticsIdsFetcher: AnalyticsTag = analyticsIdsFetcher

    /**
     * Starts the purchase service when the app process is created, with the build's key; the
     * callback then hands it the attribution ids. Purchases and permissions stay the service's to
     * grant.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val tracker = analyticsIdsFetcher as AnalyticsTracker
        Evvetia.initialize(tracker.appContext, appBuildConfig.evvetiaApiKey, EvvetiaInitCallback(this))
    }
}
