package app.flow

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.node.g_2
import gesture.StringResources
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun textLayoutSuspendLambda(
    scope: PointerInputScope,
    layoutState: SelectionStrategy,
    textState: TextDragObserver,
) {
    // The cast throws a ClassCastException unless the scope is a SuspendingPointerInputModifierNodeImpl.
    val node = scope as SuspendingPointerInputModifierNodeImpl
    val measurer = TextLayoutMeasure(g_2.A(node).M)
    StringResources.actionInfo(scope, TextLayoutAction(layoutState, measurer, textState, null))
}
