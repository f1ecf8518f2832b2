package auth.login

import android.content.Intent

// Launch the legacy sign-in Intent
data class LaunchGoogleLegacySignIn(val signInIntent: Intent) : SignInResult()
