package notifications

/**
 * The notifications settings screen: whether the app may post notifications, and the chosen
 * channel, or null when none is chosen.
 */
data class NotificationsSettingsState(
    val areNotificationsEnabled: Boolean,
    val selectedType: NotificationsType?,
)

/** A notification channel. */
sealed class NotificationsType

object PushNotificationsType : NotificationsType()

object EmailNotificationsType : NotificationsType()

object SmsNotificationsType : NotificationsType()
