package app.sdk

import android.app.Application
import app.config2.AppBuildConfig
import app.config2.BuildType
import app.startup.AppStartupInitializer
import timber.log.Timber

/**
 * Start-up of an outside SDK that needs only the build config; [kind] picks which one. 0 plants
 * Timber's debug tree in builds other than release. 1 and 2 stand for SDKs whose services run as the
 * stand-ins in stubs/, which need no set-up, so they only note that they are ready.
 */
class SdkInitializer(
    private val appBuildConfig: AppBuildConfig,
    private val kind: Int,
) : AppStartupInitializer {
    override fun initialize(application: Application) {
        when (kind) {
            0 -> if (!appBuildConfig.isBuildType(BuildType.RELEASE)) Timber.plant(Timber.DebugTree())
            else -> Timber.d("SDK start-up step $kind: nothing to set up for the stand-in")
        }
    }
}
