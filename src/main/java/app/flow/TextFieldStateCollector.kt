package app.flow

import androidx.compose.foundation.text.LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver.2
import androidx.compose.foundation.text.TextDragObserver
import pointer.PointerHandlerScope
import scopes.ScopeRunner

/**
 * Every pointer scope gets its own scoped run, and each run receives the same state instance.
 */
class TextFieldStateCollector(val state: TextDragObserver) : suspend (PointerHandlerScope) -> Unit {
    override suspend fun invoke(scope: PointerHandlerScope) {
        ScopeRunner.runScoped(2(scope, state, null))
    }
}
