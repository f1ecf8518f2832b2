/*
 * Action that wraps an activity result for the legacy Google sign-in path.
 */
package deleteaccount.reauthenticate

import androidx.activity.result.ActivityResult

data class GoogleSignInLegacyActivityResult(val result: ActivityResult) :
    DeleteAccountReauthenticateAction()
