package transform

import androidx.compose.ui.geometry.Offset

/**
 * Where a transformed (dragged) element stands: the offset it has been moved by so far.
 * The app/state callbacks store it, forward it, or move it on by a further offset.
 */
data class TransformState(val offset: Offset = Offset.Zero) {

    /** The same state moved on by [delta]. */
    fun applyOffset(delta: Offset): TransformState = copy(offset = offset + delta)
}
