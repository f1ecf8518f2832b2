package common

/**
 * A one-shot view event of the delete-account reauthentication screen, held in its state until the
 * screen reports it handled.
 */
abstract class AppFilesDirs
