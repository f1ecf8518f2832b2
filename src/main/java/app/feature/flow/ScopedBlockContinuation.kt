package app.feature.flow

import X2.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Runs the block against the collector inside its own coroutine scope.
@Suppress("UNCHECKED_CAST")
internal fun scopedBlockContinuation(block: Function2<*, *, *>): suspend FlowCollector<Any?>.() -> Unit = {
    coroutineScope(n1_2(this, block, null) as suspend CoroutineScope.() -> Unit)
}
