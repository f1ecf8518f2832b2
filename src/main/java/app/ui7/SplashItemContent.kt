/*
 * Composable function object whose kind picks how content is rendered. Kind 1 wraps content in an
 * item container padded by the stored values; every other kind goes through renderContent and
 * needs a PaddingValues argument. The skip checks follow Compose's changed-bit convention and jump
 * to the group end only while the composer is skipping.
 */
package app.ui7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.ComposableLambdas
import app.content.ContentLambda
import app.layout.LayoutKit

class SplashItemContent(
    val kind: Int,
    val modifier: PaddingValues,
    val content: Function3<Any?, Composer, Int, Any?>,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Defaults kind to 1, the item-container path in invoke.
     */
    constructor(
        modifier: PaddingValues,
        content: ComposableLambda,
    ) : this(1, modifier, content)

    fun renderContent(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // When the bits for innerPadding (mask 0xe) are unset, the composer is asked: 4
                // marks it changed, 2 unchanged.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // For example, changed 16 with an unchanged padding gives dirty 18, so a skipping
                // composer jumps to the group end. Changed 0 gives dirty 2, which never matches,
                // so it renders.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Adds a bottom inset equal to innerPadding's bottom to the stored values via
                // LayoutKit.plus.
                content.invoke(
                    LayoutKit.plus(modifier, PaddingValues(bottom = innerPadding.calculateBottomPadding())),
                    composer,
                    0,
                )
            }
            2 -> {
                // innerPadding is not read here. Changed 16 skips, while 17 (bit 0 set) stays 17
                // after masking and renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content.invoke(modifier, composer, 0)
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content.invoke(modifier, composer, 0)
            }
        }
    }

    override fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            // Casting p1 throws ClassCastException if it is not PaddingValues.
            0 -> renderContent(p1 as PaddingValues, composer, changed)
            // Lazy list item: p1 is the item's LazyItemScope.
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The stored values pad the container, and content is wrapped under a fixed
                    // key so the composer can match it across recompositions.
                    LayoutKit.ItemContainer(
                        Modifier.padding(modifier),
                        ComposableLambdas.composableLambda(composer, 1728175708, ContentLambda(content, 6)),
                        composer,
                        48,
                        0,
                    )
                }
            }
            2 -> renderContent(p1 as PaddingValues, composer, changed)
            else -> renderContent(p1 as PaddingValues, composer, changed)
        }
    }
}
