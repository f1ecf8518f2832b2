package app.navigation

/**
 * Main screen event: an email sign-in link was opened; the login screen completes the sign-in.
 */
data class OpenSignInLink(val link: String)
