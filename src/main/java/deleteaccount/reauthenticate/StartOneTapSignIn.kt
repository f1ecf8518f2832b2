/*
 * View event carrying the intent sender request for one-tap sign-in.
 */
package deleteaccount.reauthenticate

import androidx.activity.result.IntentSenderRequest
import common.AppFilesDirs

data class StartOneTapSignIn(val intentSenderRequest: IntentSenderRequest) :
    AppFilesDirs()
