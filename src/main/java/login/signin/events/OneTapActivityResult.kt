package login.signin.events

import androidx.activity.result.ActivityResult

/**
 * Carries the raw ActivityResult of One Tap sign-in as a LoginAction.
 */
data class OneTapActivityResult(
    val result: ActivityResult
): LoginAction()
