package app.navigation

import app.config2.AppBuildConfig
import deeplink.DeeplinkRegistry

/**
 * Groups build config and deeplink registry so both travel as one dependency.
 */
class MainConfig(
    val appBuildConfig: AppBuildConfig,
    val deeplinkHandler: DeeplinkRegistry
) {
    companion object {
        /**
         * The first screen of each bottom tab; the bottom bar shows only on these.
         */
        val mainNavRoutes = setOf("home_route", "science_route", "activity_route", "settings_route")
    }
}
