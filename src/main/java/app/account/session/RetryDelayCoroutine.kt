package app.account.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryDelayCoroutine(private val settings: AppStartupController) {

    suspend fun run(flow: FlowCollector<Boolean>) {
        // Emits false, waits startSource milliseconds, then emits true.
        flow.emit(false)
        delay(settings.startSource)
        flow.emit(true)
    }
}
