package app.navigation

/**
 * The main screen shows the notification permission request: notifications are not allowed.
 */
object Show : MainAction()
