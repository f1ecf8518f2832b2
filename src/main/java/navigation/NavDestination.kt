package navigation

/**
 * The arguments of check_email_route: the address the link went to, and whether the link was sent to
 * confirm an account action (isDeleteAccount) rather than to sign in with the pending login email.
 */
class NavDestination(val email: String?, val isLinkRegistration: Boolean)
