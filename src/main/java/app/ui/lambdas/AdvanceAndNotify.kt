package app.ui.lambdas

import androidx.compose.foundation.pager.PagerState

// Moves the state one position forward, then notifies onDone.
suspend fun PagerState.advanceAndNotify(onDone: () -> Unit) {
    val next = e.b.e() + 1
    PagerState.g(this, next)
    // Runs only after PagerState.g returns; skipped entirely if that call throws.
    onDone()
}
