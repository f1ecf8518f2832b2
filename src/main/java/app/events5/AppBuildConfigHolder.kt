/*
 * Holds one AppBuildConfig instance, exposed read-only to whoever gets the holder.
 */
package app.events5

import app.config2.AppBuildConfig

class AppBuildConfigHolder(val appBuildConfig: AppBuildConfig) {
}
