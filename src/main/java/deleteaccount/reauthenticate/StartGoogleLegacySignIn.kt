/*
 * View event carrying the intent to launch for legacy Google sign-in.
 */
package deleteaccount.reauthenticate

import android.content.Intent
import common.AppFilesDirs

data class StartGoogleLegacySignIn(val intent: Intent) :
    AppFilesDirs()
