/*
 * Bundles the share destination, stats mapper and build config into one holder; as a plain class,
 * its equality is by reference.
 */
package app.share

import app.config2.AppBuildConfig
import app.destination.ShareDestination
import app.mapping.SessionStatsMapper

class ShareSessionStatsDependencies(
    val destination: ShareDestination,
    val mapSessionStatsToStatsListItems: SessionStatsMapper,
    val appBuildConfig: AppBuildConfig,
)
