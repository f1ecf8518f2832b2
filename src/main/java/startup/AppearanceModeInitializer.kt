/*
 * At startup on Android 12 and later, this keeps the system's per-app night mode in step with the
 * stored appearance mode by collecting its stream in the app scope.
 */
package startup

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import app.appearance.AppearanceMode
import preferences.AppearanceModeStore
import app.startup.AppStartupInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [AppearanceModeInitializer] passes the stored appearance mode to [UiModeManager] on devices with
 * [Build.VERSION.SDK_INT] >= 31.
 */
class AppearanceModeInitializer(
    private val appearanceModeStore: AppearanceModeStore,
    private val appScope: CoroutineScope,
) : AppStartupInitializer {
    override fun initialize(application: Application) {
        // setApplicationNightMode only exists from API 31 (S), so older devices skip the whole
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiModeManager = application.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Collection lasts as long as appScope, so every later change to the stored mode is
            // applied, not just the first value.
            appScope.launch {
                appearanceModeStore.observeAppearanceMode().collect { uiModeManager.setApplicationNightMode(it.nightMode()) }
            }
        }
    }
}

/** The UiModeManager night mode that shows this appearance. */
private fun AppearanceMode.nightMode(): Int = when (this) {
    AppearanceMode.LIGHT_MODE -> UiModeManager.MODE_NIGHT_NO
    AppearanceMode.DARK_MODE -> UiModeManager.MODE_NIGHT_YES
    // SYSTEM leaves the choice between light and dark to the system.
    AppearanceMode.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
}
