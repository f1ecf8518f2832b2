package app.util

import timber.log.Timber

/**
 * The app's debug log line, written through Timber.
 */
object Logger {
    fun log(message: String) {
        Timber.d(message)
    }
}
