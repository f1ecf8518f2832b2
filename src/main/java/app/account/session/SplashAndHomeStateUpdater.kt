package app.account.session

import app.analytics.events.FirstLaunchTimedOutEvent
import com.zalvara.reverihealth.feature.home.presentation.viewmodel.HomeViewModel
import logging.Logger2

class SplashAndHomeStateUpdater(
    private val target: Any
) {

    private var timedOut = false
    private var ready = false

    /**
     * Stores both flags first, then dispatches on the target's type. Any other type throws
     * IllegalArgumentException.
     */
    suspend fun createAndInvoke(timedOut: Boolean, ready: Boolean): Any? {
        this.timedOut = timedOut
        this.ready = ready
        return when (target) {
            is AppStartupController -> splashTimeout(target)
            is HomeViewModel -> updateHome(target)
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
                Logger2.error(
                    "SplashScreen timeout reached!", SplashTimeoutException
                )
                // The timeout event is sent only when isLaunchCompleted is set.
                if (controller.isLaunchCompleted) {
                    controller.analytics.logEvent(FirstLaunchTimedOutEvent)
                }
            }
            return timedOut
        }
    }

    private suspend fun updateHome(model: HomeViewModel) {
        kotlinx.coroutines.delay(500)
        // State is read after the 500 ms delay, so it includes changes made in the meantime.
        var updatedState = model.stateFlow.value
        // A timeout shows the what's-new sheet unless the permissions prompt is already up.
        // Readiness shows the prompt only if the sheet has not shown this session.
        if (timedOut && !updatedState.showNotificationPermissionsPrompt) {
            updatedState = updatedState.copy(
                showWhatsNewBottomSheet = true, hasShownWhatsNewThisSession = true
            )
        } else {
            if (ready && !updatedState.showWhatsNewBottomSheet && !updatedState.hasShownWhatsNewThisSession) {
                updatedState = updatedState.copy(showNotificationPermissionsPrompt = true)
            }
        }
        model.updateState(updatedState)
    }
}
