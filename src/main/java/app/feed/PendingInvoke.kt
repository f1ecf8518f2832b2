package app.feed

import A.I_2
import Zi.H_2

/**
 * Scrolls [source] back to the first item, then runs [real].
 */
class PendingInvoke(
    private val source: I_2,
    private val real: () -> Unit,
) : suspend (H_2) -> Unit {
    override suspend fun invoke(scope: H_2) {
        // real runs only after this call returns; if it throws, real is skipped.
        source.k(0, 0)
        real()
    }
}
