package app.navigation

import app.config2.AppBuildConfig
import deeplink.DeeplinkRegistry

/**
 * Groups build config and deeplink registry so both travel as one dependency.
 */
class MainConfig(
    val appBuildConfig: AppBuildConfig,
    val deeplinkHandler: DeeplinkRegistry
)
