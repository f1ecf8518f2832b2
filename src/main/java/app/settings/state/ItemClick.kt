/*
 * Settings event carrying the settings item that was clicked.
 */
package app.settings.state

import settings.SettingsItem

internal data class ItemClick(
    val item: SettingsItem
) : SettingsEvent()
