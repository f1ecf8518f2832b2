package app.state

import O.h0_2
import p0.y_2
import transform.TransformState
import ui2.p1_2

class CollectFlowCoroutine(
    private val state: h0_2<TransformState?>,
    private val onChange: (TransformState) -> Unit,
) {

    /**
     * Mode 1 makes each reported value an offset rather than a state.
     */
    suspend fun collect(scope: y_2) {
        // Offsets reported here are applied to the current state
        p1_2.d(scope, null, null, ValueUpdateLambda(state, onChange, 1))
    }
}
