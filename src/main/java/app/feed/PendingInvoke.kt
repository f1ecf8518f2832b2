package app.feed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [source] back to the first item, then runs [real].
 */
class PendingInvoke(
    private val source: LazyListState,
    private val real: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // real runs only after this call returns; if it throws, real is skipped.
        source.scrollToItem(0, 0)
        real()
    }
}
