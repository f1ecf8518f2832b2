package app.crashlytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's side of crash reporting: who the user is, log lines and non-fatal errors, sent to
 * Crashlytics.
 */
class CrashlyticsTracker(context: Context) {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /** An empty id clears the user (signed out). */
    fun setUserId(userId: String?) {
        crashlytics.setUserId(userId.orEmpty())
    }

    fun log(message: String) {
        crashlytics.log(message)
    }

    fun recordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
