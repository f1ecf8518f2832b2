package activity.calendar

import app.exercise.model.SessionStatistics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Bound function reference: kind 0 emits into a state flow, any other kind
 * marks whether an absent element reads as null.
 */
class ReferenceInvoker(
    private val receiver: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            // Kind 0 emits p0 into the flow and returns Unit; p0 must be a SessionStatistics.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableStateFlow<SessionStatistics>).value = p0 as SessionStatistics
                Unit
            }
            else -> {
                val descriptor = p0 as SerialDescriptor
                // p1 must be a Number, or the cast throws.
                val index = (p1 as Number).toInt()
                val marker = receiver as qj.i_2
                // True only for a required element whose descriptor is nullable; an optional
                // element gives false.
                marker.b = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                marker.b
            }
        }
    }
}
