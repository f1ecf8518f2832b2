/*
 * One composable-lambda class serves two call sites, and kind chooses between them. The public
 * constructors set kind 0 or 1 and store their arguments in the untyped content, state and items
 * fields, which invoke casts back. Kind 0 draws a painter loaded for index, sized by a scale read
 * from an AlphaState that holds a Dimension. Kind 1 renders element index of a list through a
 * ComposableItemFunction in a LazyItemScope, unless the composer can skip.
 */
package app.theme2

import alignment.ItemAlignment
import androidx.compose.ui.Modifier
import app.ui.layout.LazyItemScope
import composition.AlphaState
import composition.UiComposer
import composition.UiComposerImpl
import functions.ComposableContentFunction
import functions.ComposableItemFunction
import graphics.ShapeDefaults
import jvmsupport.LambdaBase
import layers.ResponsivePanel
import resources.ButtonBuilder
import scaling.ScaleMode
import units.Dimension

class ResponsiveItemContent private constructor(
    val kind: Int,
    val index: Int,
    val content: Any?,
    val state: Any?,
    val items: Any?
) : LambdaBase(3), ComposableContentFunction {

    /**
     * Kind 0, the painter path; items must be an AlphaState whose value is a Dimension.
     */
    constructor(index: Int, content: ItemAlignment, state: ScaleMode, items: AlphaState) : this(0, index, content, state, items)

    /**
     * Kind 1, the list path; index comes last here, unlike in the kind 0 constructor.
     */
    constructor(content: ComposableItemFunction, state: LazyItemScope, items: List<*>, index: Int) : this(1, index, content, state, items)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                // Read on every invocation, so the panel uses the state's current value for both
                // of its first two arguments.
                val scale = ((items as AlphaState).value as Dimension).value
                val modifier: Modifier = androidx.compose.ui.graphics.a_2.n(
                    androidx.compose.foundation.layout.c_2.c,
                    ResponsivePanel(
                        scale,
                        scale,
                        0,
                        ShapeDefaults.rectangle,
                        true
                    )
                )
                androidx.compose.foundation.a_2.c(
                    ButtonBuilder.loadPainter(index, composer as UiComposer),
                    null,
                    modifier,
                    content as ItemAlignment,
                    state as ScaleMode,
                    0.0f,
                    null,
                    composer,
                    56,
                    96
                )
            }
            else -> {
                // changed must be a Number, or the cast throws. Example: flags 16 give 16 and 0x51
                // = 16, so the item can be skipped; flags 17 give 17, so it is always invoked.
                val changedFlags = (changed as Number).toInt()
                // skip when nothing changed and the composer allows it
                if ((changedFlags and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    // Jumps past the group, so the item function is not called this pass.
                    composer.skipToGroupEnd()
                } else {
                    (content as ComposableItemFunction).invoke(
                        state as LazyItemScope,
                        (items as List<*>)[index],
                        composer as UiComposer,
                        0
                    )
                }
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
