package buildchecks

import app.config2.AppBuildConfig
import app.config2.BuildType

/** The kind of this build (AppBuildConfig's), for wiring that picks a resource by build type. */
object BuildTypeChecks {
    @JvmStatic fun matches(type: BuildType): Boolean = AppBuildConfig().isBuildType(type)
}
