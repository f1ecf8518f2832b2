package app.navigation

/**
 * The main screen has no notification permission request to show: notifications are allowed.
 */
object Hide : MainAction()
