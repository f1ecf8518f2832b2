/*
 * Action that wraps an activity result for the one-tap sign-in path.
 */
package deleteaccount.reauthenticate

import androidx.activity.result.ActivityResult

data class OneTapActivityResult(val result: ActivityResult) : DeleteAccountReauthenticateAction()
