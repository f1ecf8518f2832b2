/*
 * Jumps the pager to index without animation, then calls onDone.
 */
package activity.effects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun UpdateIndexThenCallback(
    pagerState: PagerState, index: Int, onDone: () -> Unit
) {
    pagerState.scrollToPage(index)
    // Runs only after scrollToPage returns; cancellation skips it.
    onDone()
}
