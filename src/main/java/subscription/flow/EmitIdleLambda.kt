/*
 * Emits one Loading value; a requested membership type's flow sends it before the mapped plan.
 */
package subscription.flow

import app.result.LoadState
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class EmitIdleLambda {
    suspend fun invoke(collector: FlowCollector<LoadState<*>>) {
        collector.emit(Loading)
    }
}
