package defaults

import app.config2.AppBuildConfig

/** The build configuration that remote config defaults are chosen for. */
class MapRemoteConfigVariableToDefaultValue(val appBuildConfig: AppBuildConfig)
