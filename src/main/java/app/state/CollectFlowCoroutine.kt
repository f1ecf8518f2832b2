/*
 * Listens for taps and, through ValueUpdateLambda in offset mode, passes the current transform
 * state shifted by the tap offset to onChange.
 */
package app.state

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import transform.TransformState

class CollectFlowCoroutine(
    private val state: MutableState<TransformState?>,
    private val onChange: (TransformState) -> Unit,
) {

    suspend fun collect(scope: PointerInputScope) {
        // Offsets reported here are applied to the current state
        scope.detectTapGestures(null, null, onTap = ValueUpdateLambda(state, onChange, 1))
    }
}
