package membership2

/**
 * An action of the membership screen.
 */
sealed class MembershipAction

/** The screen has handled the pending view event. */
object ResetAction : MembershipAction()

/** The cancel button: the cancel-trial dialog, the retain offer or the manage-membership link. */
object ShowDialogAction : MembershipAction()

object HideDialogAction : MembershipAction()

object ShowPaywallAction : MembershipAction()

object RefreshAction : MembershipAction()

object OpenPaywallAction : MembershipAction()

object UpgradeAction : MembershipAction()

object RestoreAction : MembershipAction()

/** Keeps the trial: closes the cancel-trial dialog. */
object ClearErrorAction : MembershipAction()
