/*
 * Holds the app build configuration and declares no methods.
 */
package player

import app.config2.AppBuildConfig

class PlayerStateFactory(val appBuildConfig: AppBuildConfig)
