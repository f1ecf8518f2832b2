package startup

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import app.alarms.sync.SessionsCompletedStore2
import app.startup.AppStartupInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [AppearanceModeInitializer] passes the stored appearance mode to [UiModeManager] on devices with
 * [Build.VERSION.SDK_INT] >= 31.
 */
class AppearanceModeInitializer(
    private val appearanceModeStore: SessionsCompletedStore2,
    private val appScope: CoroutineScope,
) : AppStartupInitializer {
    override fun initialize(application: Application) {
        // Below SDK 31 nothing is observed and the stored mode is never applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiModeManager = application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            appScope.launch {
                // Collection lasts as long as appScope, so every later emitted mode is applied,
                // not just the first.
                appearanceModeStore.observe().collect { uiModeManager.setAppearanceMode(it) }
            }
        }
    }
}
