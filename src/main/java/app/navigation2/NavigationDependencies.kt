/*
 * Bundles the eye instructions destination with the app build configuration.
 */
package app.navigation2

import app.config2.AppBuildConfig
import hypno.destinations.EyeInstructionsDestination

class NavigationDependencies(
    val destination: EyeInstructionsDestination,
    val appBuildConfig: AppBuildConfig
)
