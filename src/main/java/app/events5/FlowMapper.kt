package app.events5

import app.playback.PlaybackInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Collector whose operation is selected by mode:
// 0 turns every item into `true`, 1 forwards all items of each inner flow,
// any other value drops nulls.
class FlowMapper(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the type; null or another type throws ClassCastException.
                value as PlaybackInfo
                delegate.emit(true)
            }
            // emitAll waits for each inner flow to complete, so inner flows never interleave.
            1 -> emitAllFrom(value as Flow<Any?>)
            else -> if (value != null) delegate.emit(value)
        }
    }

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        delegate.emitAll(flow)
    }
}
