/*
 * Draws an image for the stored index as a lazy-list item body, using ButtonBuilder.pinByteBuffer
 * to get it. The item is full width or padded by theme spacing. It acts as a three-argument
 * function of scope, composer and change flags, and does no drawing when the composer may skip.
 */
package app.ui.lazy

import Dh.l_2
import Eh.p_2
import O.p1_2
import O.q_2
import app.theme2.AppSpacing
import app.theme2.AppTheme
import androidx.compose.ui.Modifier
import app.widgets.ButtonBuilder
import app.ui.content2.z_2

class ItemContent(
    @JvmField val fullWidth: Boolean,
    @JvmField val index: Int
) : p_2(3), l_2 {
    /**
     * The untyped arguments arrive as scope, composer, then change flags as a number; any other
     * order fails at the casts.
     */
    override fun d(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as z_2
        val composer = o1 as O.m_2?
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as q_2).B()) {
            (composer as q_2).P()
        } else {
            val composerImpl = composer as q_2
            composerImpl.V(580272482)
            var modifier: Modifier = androidx.compose.foundation.layout.c_2.d(a0.k_2.b, 1.0f)
            // When fullWidth is true this block is skipped and the base modifier built just above
            // is used unchanged.
            if (!fullWidth) {
                // Without full width the image gets the theme's vertical and horizontal spacing.
                val spacingLocal: p1_2 = AppTheme.LocalSpacing
                // Both paddings wrap the base modifier rather than replace it. The spacing is read
                // from the composition local once for each nested call.
                modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.t(
                        modifier,
                        0.0f,
                        (composerImpl.m(spacingLocal) as AppSpacing).verticalPadding,
                        1
                    ),
                    (composerImpl.m(spacingLocal) as AppSpacing).horizontalPadding,
                    0.0f,
                    2
                )
            }
            composerImpl.t(false)
            // The modifier handed over here is whichever one the fullWidth check left in place.
            androidx.compose.foundation.a_2.c(
                ButtonBuilder.pinByteBuffer(index, composerImpl),
                null,
                modifier,
                null,
                s0.k_2.c,
                0.0f,
                null,
                composerImpl,
                24632,
                104
            )
        }
        return Unit
    }
}
