/*
 * Holds a GarsaRaResultDestination together with an AppBuildConfig, both read-only.
 */
package app.garsara.state

import app.config2.AppBuildConfig
import app.destinations.GarsaRaResultDestination

class DestinationConfig(
    val destination: GarsaRaResultDestination,
    val appBuildConfig: AppBuildConfig
)
