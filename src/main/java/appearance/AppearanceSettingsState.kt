package appearance

import app.appearance.AppearanceItem
import app.appearance.AppearanceMode
import kotlinx.collections.immutable.ImmutableList

/**
 * The appearance settings screen: an item per mode, the mode in effect, and a status while a change
 * is being applied, or null.
 */
data class AppearanceSettingsState(
    val appearanceItems: ImmutableList<AppearanceItem>,
    val appearanceMode: AppearanceMode,
    val status: AppearanceSettingsStatus?,
)

enum class AppearanceSettingsStatus {
    Loading,
}
