package account

/**
 * A one-shot navigation of the delete-account survey screen, held in the state until the screen
 * reports it done.
 */
abstract class AccountNavigation
