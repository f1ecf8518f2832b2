package auth.login

import androidx.activity.result.IntentSenderRequest

// Launch the One Tap sign-in request
data class LaunchGoogleOneTapApi(val intentSenderRequest: IntentSenderRequest) : SignInResult()
