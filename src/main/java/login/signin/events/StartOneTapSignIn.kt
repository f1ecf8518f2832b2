/*
 * View event asking the UI to launch One Tap sign-in with this request.
 */
package login.signin.events

import androidx.activity.result.IntentSenderRequest
import app.work.GoalDisclaimerViewEvent

data class StartOneTapSignIn(
    val intentSenderRequest: IntentSenderRequest
): GoalDisclaimerViewEvent()
