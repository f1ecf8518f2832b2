package Ue

/**
 * The reauthentication screen's arguments: [isLinkSent] when the screen is reopened from the
 * sign-in link that it mailed, so it waits for that link instead of mailing another.
 */
data class DeleteAccountReauthenticateDestination(val isLinkSent: Boolean = false)
