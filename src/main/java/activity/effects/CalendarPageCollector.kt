/*
 * Reports each pager page change to a callback, with logging.
 */
package activity.effects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
suspend fun PagerState.CollectPages(onPageSelected: (Int) -> Unit) {
    // snapshotFlow emits the current page, then each change; collect suspends until cancelled.
    snapshotFlow { currentPage }.collect(PageSelectionEmitter(true, onPageSelected))
}
