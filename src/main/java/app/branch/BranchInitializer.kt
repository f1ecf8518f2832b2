/*
 * A startup initializer with two modes, chosen by which constructor is used. The (Context,
 * AppBuildConfig) constructor sets kind 0, which does the one-time Branch SDK setup under a class
 * lock. The (AppBuildConfig, CrashlyticsTracker) constructor sets kind 1, which plants a
 * CrashlyticsTree in Timber. appContextOrTree holds whichever second argument was given and is
 * cast back in initialize, so kind and that value's type must stay matched.
 */
package app.branch

import android.app.Application
import android.content.Context
import app.config2.AppBuildConfig
import app.crashlytics.CrashlyticsTracker
import app.startup.AppStartupInitializer
import com.fullstory.FS
import branchlink.d_2
import logging.CrashlyticsTree
import executors.b_2
import T4.w_2
import timber.log.Timber
import u3.E_2

class BranchInitializer : AppStartupInitializer {
    // 0 sets up the Branch SDK, 1 plants the Crashlytics log tree
    private val kind: Int
    private val appBuildConfig: AppBuildConfig
    private val appContextOrTree: Any

    constructor(
        appContext: Context,
        appBuildConfig: AppBuildConfig
    ) {
        this.kind = 0
        this.appBuildConfig = appBuildConfig
        this.appContextOrTree = appContext
    }

    constructor(
        appBuildConfig: AppBuildConfig,
        crashlyticsAnalyticsTracker: CrashlyticsTracker
    ) {
        this.kind = 1
        this.appBuildConfig = appBuildConfig
        this.appContextOrTree = crashlyticsAnalyticsTracker
    }

    override fun initialize(application: Application) {
        when (this.kind) {
            0 -> {
                Timber.i("Initializing Branch.IO SDK")
                val appContext = appContextOrTree as Context
                // Locking on the class and checking d_2.q for null means that once d_2.q is set,
                // later initialize calls skip the whole setup, even from other threads.
                synchronized(d_2::class.java) {
                    if (d_2.q == null) {
                        if (E_2.K4(appContext)) {
                            val message = d_2.n
                            if (message.isNotEmpty()) {
                                FS.log_i("BranchSDK", message)
                            }
                            b_2.c = true
                        }
                        val shouldDeferInit = E_2.I4(appContext)
                        b_2.q1("deferInitForPluginRuntime $shouldDeferInit")
                        d_2.r = shouldDeferInit
                        // d_2.p is only ever set to true here, so a false result leaves its
                        // existing value untouched.
                        if (shouldDeferInit) {
                            d_2.p = shouldDeferInit
                        }
                        E_2.a = E_2.p4(appContext)
                        // d_2.q is assigned only after E_2.a and the flags above are set, so the
                        // d_2.h call sees them.
                        d_2.q = d_2.h(appContext, E_2.p5(appContext))
                        w_2.X2(d_2.q, appContext)
                    }
                }
            }
            else -> {
                Timber.plant(
                    CrashlyticsTree(appContextOrTree as CrashlyticsTracker)
                )
            }
        }
    }
}
