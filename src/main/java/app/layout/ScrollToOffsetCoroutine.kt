package app.layout

import A.I_2
import A.m_2
import A.z_2
import O.State
import Zi.CoroutineScope

/**
 * Scrolls to [targetIndex] without offset, then once more with the offset taken from
 * [offsetState] scaled by [scale] (or no offset when the state holds nothing).
 */
class ScrollToOffsetCoroutine(
    private val scrollController: I_2,
    private val targetIndex: Int,
    private val offsetState: State<m_2?>,
    private val scale: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first call lands on the item with zero offset. The second call then applies the
        // scaled offset.
        scrollController.k(targetIndex, 0)

        val offsetDim = offsetState.value
        // The offset is n times scale, truncated toward zero, e.g. n 10 and scale 1.5 give 15. A
        // null state gives 0.
        val targetOffset = if (offsetDim != null) {
            val scaleVal = scale
            ((offsetDim as z_2).n * scaleVal).toInt()
        } else {
            0
        }

        scrollController.k(targetIndex, targetOffset)
    }
}
