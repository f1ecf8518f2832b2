package auth.login

/** The outcome of one step of a sign-in: done, a screen to launch, a token to use, dismissed or failed. */
abstract class SignInResult
