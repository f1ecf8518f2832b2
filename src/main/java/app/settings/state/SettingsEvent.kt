package app.settings.state

/**
 * An action of the settings screen.
 */
abstract class SettingsEvent

/** The contact dialog has been shown. */
object ContactDialogOpened : SettingsEvent()

object ShowLogoutDialog : SettingsEvent()

object DismissLogoutDialog : SettingsEvent()

object ConfirmLogout : SettingsEvent()

object VersionClick : SettingsEvent()

/** The screen has handled the pending effect. */
object ClearPendingEffect : SettingsEvent()
