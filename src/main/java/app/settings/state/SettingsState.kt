package app.settings.state

import app.holder.ResourceHolder
import app.work.GoalDisclaimerViewEvent
import items.SettingsSection

/**
 * Whole settings screen state. pendingEffect is null when there is no effect to handle.
 */
public data class SettingsState(
    val settingsItems: List<SettingsSection>,
    val isContactDialogVisible: Boolean,
    val isLogoutDialogVisible: Boolean,
    val loggedInUserInfo: ResourceHolder?,
    val versionInfo: ResourceHolder,
    val pendingEffect: GoalDisclaimerViewEvent?,
)
