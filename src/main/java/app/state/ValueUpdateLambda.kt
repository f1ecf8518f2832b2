package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import transform.TransformState

/**
 * Mode 0 stores then forwards each state. Other modes forward the offset result without writing it
 * back to state.
 */
class ValueUpdateLambda(
    private val state: MutableState<TransformState?>,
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
                val offsetValue = value as Offset
                // While no state is stored, offsets are dropped and onValue is not called.
                state.value?.let { onValue(it.applyOffset(offsetValue)) }
            }
        }
    }
}
