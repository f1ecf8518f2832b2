package app.billing2

import app.advertising2.AnalyticsTracker
import app.analytics.events.AnalyticsTag
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.init.Initializer

class EvvetiaSetup(
    private val appBuildConfig: AppBuildConfig,
    val mapEvvetiaErrorToEvvetiaException: MappingFunction,
    analyticsIdsFetcher: AnalyticsTracker
) : Initializer {
    /**
     * Typed as AnalyticsTag, yet always holds the AnalyticsTracker given to the constructor.
     */
    val analyticsIdsFetcher: AnalyticsTag = analyticsIdsFetcher
}
