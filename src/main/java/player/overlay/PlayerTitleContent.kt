/*
 * Renders a player's title block as a composable function object: the title text at an alpha read
 * from alphaState, a themed gap, and a toggle that expands or collapses. The class implements
 * Function2 over Composer and a change mask, so it can be invoked as composable content. When
 * invoked, it either skips to the end of its group or runs the stored content lambda.
 */
package player.overlay

import O.o1_2
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.CoroutineLauncher
import app.holder.TextHolder2
import app.theme2.LocalSpacingTokens
import app.theme2.LocalThemePrimitives
import app.theme2.LocalTypographyTokens
import app.widgets.StyledText

/**
 * Column with the title text (faded by [alphaState]), a spacer and the expand/collapse toggle.
 */
class PlayerTitleContent(
    private val titleResource: TextHolder2,
    private val expanded: Boolean,
    private val onCollapse: () -> Unit,
    private val onExpand: () -> Unit,
    private val textPadding: Float,
    private val alphaState: o1_2<Float>,
) : Function2<
        Composer,
        Int,
        Unit,> {

    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = z.l_2.c,
            horizontalAlignment = a0.a_2.G,
        ) {
            val titleModifier = androidx.compose.ui.draw.a_2.a(Modifier, alphaState.value)
            StyledText(
                text = CoroutineLauncher.resolveText(titleResource),
                modifier = titleModifier,
                color = LocalThemePrimitives.current.titleText,
                style = LocalTypographyTokens.current.title1,
                textAlign = M0.i_2(3),
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.j(Modifier, LocalSpacingTokens.current.itemGap)
            )
            // When expanded the toggle calls onCollapse, and otherwise onExpand, so a single
            // button switches between the two callbacks supplied by the caller.
            val onClick = if (expanded) onCollapse else onExpand
            CoroutineLauncher.ExpandToggle(expanded = expanded, padding = textPadding, onClick = onClick)
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed for the caller and the composer may skip: reuse the previous content.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise the stored content runs with the same composer and change mask, so the
            // column is emitted again.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
