package app.layout

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to [targetIndex] without offset, then once more with the offset taken from
 * [offsetState] scaled by [scale] (or no offset when the state holds nothing).
 */
class ScrollToOffsetCoroutine(
    private val scrollController: LazyListState,
    private val targetIndex: Int,
    private val offsetState: State<LazyListItemInfo?>,
    private val scale: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first call lands on the item with zero offset. The second call then applies the
        // scaled offset.
        scrollController.scrollToItem(targetIndex, 0)

        val offsetDim = offsetState.value
        // The offset is the item size times scale, truncated toward zero, e.g. size 10 and scale
        // 1.5 give 15. A null state gives 0.
        val targetOffset = if (offsetDim != null) {
            val scaleVal = scale
            (offsetDim.size * scaleVal).toInt()
        } else {
            0
        }

        scrollController.scrollToItem(targetIndex, targetOffset)
    }
}
