package Xe

/**
 * An action of the delete-account disclaimer screen.
 */
sealed class ViewAction

object NavigateToSettingsClick : ViewAction()

object ProceedToReauthenticateClick : ViewAction()

object NavigateToHomeClick : ViewAction()

/** The screen has handled the pending view event. */
object ViewEventCompleted : ViewAction()
