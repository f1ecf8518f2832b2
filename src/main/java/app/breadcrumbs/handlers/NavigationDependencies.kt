/*
 * Plain holder pairing an ArmInstructionsDestination with the AppBuildConfig; it has no behavior.
 */
package app.breadcrumbs.handlers

import app.config2.AppBuildConfig
import hypno.destinations.ArmInstructionsDestination

class NavigationDependencies(
    val destination: ArmInstructionsDestination,
    val appBuildConfig: AppBuildConfig,
)
