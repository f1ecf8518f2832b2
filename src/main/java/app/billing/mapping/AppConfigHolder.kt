/*
 * Wraps an AppBuildConfig instance in a single holder object.
 */
package app.billing.mapping

import app.config2.AppBuildConfig

class AppConfigHolder(
    val appBuildConfig: AppBuildConfig
)
