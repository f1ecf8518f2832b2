package login.signin.events

/** What the login screen sends to LoginViewModel.onAction. */
abstract class LoginAction

/** The Google button: One Tap, or the legacy Google sign-in when One Tap can't start. */
data object GoogleSignInClick : LoginAction()

/** The email button; the screen goes on to the verify-email screen. */
data object EmailSignInClick : LoginAction()

data object DismissError : LoginAction()

/** The screen has acted on the state's viewEvent. */
data object ViewEventHandled : LoginAction()
