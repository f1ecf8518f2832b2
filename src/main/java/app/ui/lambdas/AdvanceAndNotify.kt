package app.ui.lambdas

import D.H_2

// Moves the state one position forward, then notifies onDone.
suspend fun H_2.advanceAndNotify(onDone: () -> Unit) {
    val next = e.b.e() + 1
    H_2.g(this, next)
    // Runs only after H_2.g returns; skipped entirely if that call throws.
    onDone()
}
