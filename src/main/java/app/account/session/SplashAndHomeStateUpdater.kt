package app.account.session

import app.analytics.events.FirstLaunchTimedOutEvent
import timber.log.Timber

class SplashAndHomeStateUpdater(
    private val target: Any
) {

    private var timedOut = false
    private var ready = false

    /**
     * Stores both flags first, then dispatches on the target's type (the home screen's part is
     * HomeLoadRoutine.updateHome). Any other type throws IllegalArgumentException.
     */
    suspend fun createAndInvoke(timedOut: Boolean, ready: Boolean): Any? {
        this.timedOut = timedOut
        this.ready = ready
        return when (target) {
            is AppStartupController -> splashTimeout(target)
            else -> throw IllegalArgumentException()
        }
    }

    private suspend fun splashTimeout(controller: AppStartupController): Boolean {
        // Ready takes priority over timedOut and returns true after a 300 ms pause.
        if (ready) {
            kotlinx.coroutines.delay(300)
            return true
        } else {
            if (timedOut) {
                Timber.e(
                    SplashTimeoutException(), "SplashScreen timeout reached!"
                )
                // The timeout event is sent only when isLaunchCompleted is set.
                if (controller.isLaunchCompleted) {
                    controller.analytics.logEvent(FirstLaunchTimedOutEvent.INSTANCE)
                }
            }
            return timedOut
        }
    }
}

/** Logged when the splash screen was given up on before the start was ready. */
class SplashTimeoutException : Exception("SplashScreen timeout reached")
