package login.signin.events

/** The sign-in button of the login screen. */
data object SignInClicked : LoginAction()

/** The register button of the login screen. */
data object RegisterClicked : LoginAction()

/** The forgot-password button of the login screen. */
data object ForgotPasswordClicked : LoginAction()
