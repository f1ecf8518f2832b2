package app.ui.lambdas

import D.H_2
import D.c_2
import j5.s_2

// Forwards every value of the state's snapshot flow to onCollect.
suspend fun H_2.collectTips(onCollect: (Any?) -> Unit) {
    // Suspends until the flow completes; cancel the calling coroutine to stop collecting.
    s_2.I(c_2(this, 5)).collect { onCollect(it) }
}
