package app.events3

import kotlinx.coroutines.flow.FlowCollector

// Emits an initial false value into the collector
val emitFalse: suspend FlowCollector<Boolean>.() -> Unit = {
    emit(false)
}
