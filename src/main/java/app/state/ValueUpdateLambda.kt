package app.state

import O.h0_2
import e0.c_2
import kotlin.jvm.internal.Lambda
import transform.TransformState

/**
 * Mode 0 stores then forwards each state. Other modes forward the offset result without writing it
 * back to state.
 */
class ValueUpdateLambda(
    private val state: h0_2<TransformState?>,
    private val onValue: (TransformState) -> Unit,
    // 0: store and forward a new state; any other value: apply an offset to the current state
    private val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val newValue = value as TransformState
                state.value = newValue
                onValue(newValue)
            }
            else -> {
                val offsetValue = (value as c_2).a
                // While no state is stored, offsets are dropped and onValue is not called.
                state.value?.let { onValue(it.applyOffset(offsetValue)) }
            }
        }
    }
}
