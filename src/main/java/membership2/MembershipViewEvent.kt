package membership2

/**
 * A one-shot view event of the membership screen, held in its state until the screen reports it
 * handled.
 */
abstract class MembershipViewEvent

/** The dialog or offer was dismissed. */
object DismissedState : MembershipViewEvent()

/** Opens the paywall. */
object PromptState : MembershipViewEvent()
