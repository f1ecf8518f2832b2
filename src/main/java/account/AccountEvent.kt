package account

/**
 * An action of the delete-account survey screen.
 */
abstract class AccountEvent
