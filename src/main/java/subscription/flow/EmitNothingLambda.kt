/*
 * Emits one Loading value, which the subscription flow sends as its first value on start.
 */
package subscription.flow

import app.result.LoadState
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class EmitNothingLambda {
    suspend fun invoke(collector: FlowCollector<LoadState<*>>) {
        collector.emit(Loading)
    }
}
