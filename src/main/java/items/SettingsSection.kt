package items

import app.holder.ResourceHolder
import settings.SettingsItem

/**
 * A titled group of settings entries.
 */
data class SettingsSection(
    val title: ResourceHolder,
    val items: List<SettingsItem>,
)
