package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import transform.TransformState
import ui2.p1_2

class CollectFlowCoroutine(
    private val state: MutableState<TransformState?>,
    private val onChange: (TransformState) -> Unit,
) {

    /**
     * Mode 1 makes each reported value an offset rather than a state.
     */
    suspend fun collect(scope: PointerInputScope) {
        // Offsets reported here are applied to the current state
        p1_2.d(scope, null, null, ValueUpdateLambda(state, onChange, 1))
    }
}
