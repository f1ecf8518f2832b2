package app.notifications.events

/**
 * Holds the [MapGoalToPermissionPromptViewData] mapper.
 */
class NotificationPermissionsPromptMapperHolder(val mapGoalToNotificationPermissionPromptViewData: MapGoalToPermissionPromptViewData)
