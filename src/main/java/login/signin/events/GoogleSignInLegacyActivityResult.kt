package login.signin.events

import androidx.activity.result.ActivityResult

/**
 * Carries the raw ActivityResult of the legacy Google sign-in as a LoginAction.
 */
data class GoogleSignInLegacyActivityResult(
    val result: ActivityResult
): LoginAction()
