package app.flow

import androidx.compose.foundation.text.LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver.2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import scopes.ScopeRunner

/**
 * Every pointer scope gets its own scoped run, and each run receives the same state instance.
 */
class TextFieldStateCollector(val state: TextDragObserver) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        ScopeRunner.runScoped(2(scope, state, null))
    }
}
