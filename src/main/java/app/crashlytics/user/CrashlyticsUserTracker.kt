package app.crashlytics.user

import android.app.Application
import app.crashlytics.CrashlyticsTracker
import app.startup.AppStartupInitializer
import com.google.firebase.auth.FirebaseAuth

/**
 * Keeps the crash reports' user in step with the signed-in user, from start-up on.
 */
class CrashlyticsUserTracker(
    private val auth: FirebaseAuth,
    private val crashlyticsTracker: CrashlyticsTracker,
) : AppStartupInitializer {
    override fun initialize(application: Application) {
        auth.addAuthStateListener { crashlyticsTracker.setUserId(it.currentUser?.uid) }
    }
}
