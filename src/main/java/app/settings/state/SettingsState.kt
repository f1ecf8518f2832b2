package app.settings.state

import app.holder.ResourceHolder
import app.work.GoalDisclaimerViewEvent
import settings.SettingsItem

/**
 * Whole settings screen state. viewEvent is null when there is no event to handle.
 */
public data class SettingsState(
    val settingsItems: List<SettingsItem>,
    val isContactDialogVisible: Boolean,
    val isLogoutDialogVisible: Boolean,
    val loggedInUserInfo: ResourceHolder?,
    val versionInfo: ResourceHolder,
    val viewEvent: GoalDisclaimerViewEvent?,
)
