package logging

import android.util.Log
import app.crashlytics.CrashlyticsTracker
import timber.log.Timber

/**
 * A Timber tree that hands warnings and errors to Crashlytics: the message as a log line, and the
 * throwable, when there is one, as a non-fatal report.
 */
class CrashlyticsTree(private val crashlyticsTracker: CrashlyticsTracker) : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlyticsTracker.log(if (tag != null) "$tag: $message" else message)
        if (t != null) crashlyticsTracker.recordException(t)
    }
}
