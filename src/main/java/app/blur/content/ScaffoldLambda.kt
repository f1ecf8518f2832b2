/*
 * Provides fixed, stateless slot contents for a scaffold, with one shared instance per variant
 * held in the companion object. invoke sends variants 0, 1, 2, 4 and 5 to toolbar rendering with a
 * RowScope, and every other value to body rendering with PaddingValues. Among the toolbar
 * variants, only 2 draws anything: an icon button whose click does nothing. Among the body
 * variants, 6 draws nothing, while the rest, such as 3 and 7, draw a horizontally padded block of
 * lorem ipsum filler text.
 */
package app.blur.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.AppIconButton
import app.theme2.AppTheme
import app.theme2.LocalAppSpacing

/**
 * Shared scaffold slot contents. Variants 0, 1, 2, 4 and 5 are toolbar row slots,
 * the others are body slots receiving the scaffold padding.
 */
class ScaffoldLambda(val variant: Int) {

    @Composable
    operator fun invoke(scope: Any?) {
        when (variant) {
            // The scope must match the branch, RowScope for toolbar variants and PaddingValues
            // otherwise, or the cast throws ClassCastException.
            0, 1, 2, 4, 5 -> renderToolbar(scope as RowScope)
            else -> renderLoremText(scope as PaddingValues)
        }
    }

    @Composable
    fun renderLoremText(scope: PaddingValues) {
        when (variant) {
            // Variant 6 emits nothing, so the body slot stays empty.
            6 -> Unit
            else -> Box(Modifier.padding(horizontal = LocalAppSpacing.current.horizontalPadding.dp)) {
                Text("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras a nunc ipsum. Nam elementum nec diam rutrum pretium. Donec sit amet mauris ex. Nam molestie urna libero, a rutrum mauris viverra ac. Pellentesque malesuada luctus est vel accumsan. Nullam eget tempor ex. Proin ornare fringilla orci vitae facilisis. Curabitur interdum tellus sed risus aliquam, vel commodo magna placerat. Phasellus volutpat blandit ex et consectetur. Pellentesque ullamcorper turpis et turpis efficitur, et tempor magna porta. Nulla nisi mi, vestibulum a mollis eget, aliquet vitae mauris. Sed sed accumsan purus. Nunc auctor aliquam mi, sit amet vestibulum magna finibus id. Phasellus cursus ante purus, sit amet congue neque consequat vitae.")
            }
        }
    }

    @Composable
    fun renderToolbar(scope: RowScope) {
        when (variant) {
            // The click handler is empty, so tapping the icon has no effect; variants 0, 1, 4 and
            // 5 emit nothing in the toolbar.
            2 -> AppIconButton(icon = AppTheme.toolbarIcon, onClick = {})
            else -> Unit
        }
    }

    companion object {

        @JvmField val FIRST = ScaffoldLambda(0)

        @JvmField val SECOND = ScaffoldLambda(1)

        @JvmField val THIRD = ScaffoldLambda(2)

        @JvmField val FOURTH = ScaffoldLambda(3)

        @JvmField val FIFTH = ScaffoldLambda(4)

        @JvmField val SIXTH = ScaffoldLambda(5)

        @JvmField val SEVENTH = ScaffoldLambda(6)

        @JvmField val EIGHTH = ScaffoldLambda(7)
    }
}
