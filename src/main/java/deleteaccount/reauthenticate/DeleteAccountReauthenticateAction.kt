package deleteaccount.reauthenticate

/**
 * An action of the delete-account reauthentication screen.
 */
abstract class DeleteAccountReauthenticateAction

object NavigateBackClick : DeleteAccountReauthenticateAction()

/** The screen has handled the pending view event. */
object ViewEventCompleted : DeleteAccountReauthenticateAction()
