package auth.login

// Google token that still needs to be handled
data class HandleGoogleToken(val token: String) : SignInResult()
