/*
 * A suspend block that copies four edge values from a Bounds onto an AnimatedBounds and then
 * applies them.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

// Copies [bounds] into [border] and then applies them.
class CopyBoundsLambda(
    val border: AnimatedBounds,
    val bounds: Bounds,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        border.left = left
        border.top = top
        border.right = right
        border.bottom = bottom
        // Called only after all four edges are set, so it sees the complete new bounds.
        border.applyBounds()
    }
}
