package crash

import timber.log.Timber

/**
 * Breadcrumbs for crash reports: lines about what the app was doing, logged through Timber (whose
 * planted trees hand them to the crash reporter).
 */
object CrashReporter {
    /** A short summary of the app's state to add to a breadcrumb: the thread and the memory in use. */
    fun appStateSummary(): String {
        val runtime = Runtime.getRuntime()
        val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
        return "Thread: ${Thread.currentThread().name}, memory used: $usedMb MB"
    }

    fun log(message: String) {
        Timber.i(message)
    }
}
