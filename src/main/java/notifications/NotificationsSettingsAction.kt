package notifications

/**
 * An action of the notifications settings screen: each picks the notification channel or clears it.
 */
sealed class NotificationsSettingsAction

object EnablePushAction : NotificationsSettingsAction()

object DisablePushAction : NotificationsSettingsAction()

object ToggleSmsAction : NotificationsSettingsAction()

object ResetNotificationsAction : NotificationsSettingsAction()
