package signin

/**
 * Where a deep link sends a signed-out user to sign in first: the login graph, whose first screen
 * offers the sign-in options.
 */
typealias SignInPrompt = welcome.WelcomeRoute
