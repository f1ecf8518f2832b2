package app.navigation

/**
 * The main screen has handled the pending event.
 */
object Reset : MainAction()
