/*
 * Feeds a collector false, then true once AppStartupController.SPLASH_TIMEOUT_MILLIS has passed.
 * If the coroutine is cancelled during the delay, true is never emitted.
 */
package app.account.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryDelayCoroutine(private val settings: AppStartupController) {

    suspend fun run(flow: FlowCollector<Boolean>) {
        // Emits false, waits SPLASH_TIMEOUT_MILLIS, then emits true.
        flow.emit(false)
        delay(AppStartupController.SPLASH_TIMEOUT_MILLIS)
        flow.emit(true)
    }
}
