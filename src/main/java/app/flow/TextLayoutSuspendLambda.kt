/*
 * Casts the gesture scope to a GestureInputNode, builds a measurer from it and hands a
 * TextLayoutAction to StringResources.actionInfo.
 */
package app.flow

import androidx.compose.foundation.text.q0_2
import androidx.compose.ui.node.g_2
import gesture.StringResources
import pointer.GestureInputNode
import pointer.GestureScope

suspend fun textLayoutSuspendLambda(
    scope: GestureScope,
    layoutState: SelectionStrategy,
    textState: q0_2,
) {
    // Throws ClassCastException for any other scope type.
    val node = scope as GestureInputNode
    val measurer = TextLayoutMeasure(g_2.A(node).M)
    StringResources.actionInfo(scope, TextLayoutAction(layoutState, measurer, textState, null))
}
