package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect

// Forwards every value of the state's snapshot flow to onCollect.
suspend fun PagerState.collectTips(onCollect: (Any?) -> Unit) {
    // Suspends until the flow completes; cancel the calling coroutine to stop collecting.
    snapshotFlow { currentPage }.collect { onCollect(it) }
}
