package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState

// Moves the state one position forward, then notifies onDone.
suspend fun PagerState.advanceAndNotify(onDone: () -> Unit) {
    val next = currentPage + 1
    animateScrollToPage(next)
    // Runs only after PagerState.g returns; skipped entirely if that call throws.
    onDone()
}
