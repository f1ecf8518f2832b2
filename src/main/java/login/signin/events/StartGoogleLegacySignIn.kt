/*
 * View event asking the UI to launch the legacy Google sign-in Intent.
 */
package login.signin.events

import android.content.Intent
import app.work.GoalDisclaimerViewEvent

data class StartGoogleLegacySignIn(
    val intent: Intent
): GoalDisclaimerViewEvent()
