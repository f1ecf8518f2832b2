package app.theme2

import alignment.ItemAlignment
import androidx.compose.ui.Modifier
import app.ui.layout.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import graphics.ShapeDefaults
import kotlin.jvm.internal.Lambda
import layers.ResponsivePanel
import resources.ButtonBuilder
import scaling.ScaleMode
import androidx.compose.ui.unit.Dp

/**
 * kind selects the body: 0 from the first public constructor, 1 from the second. The fields are
 * cast back in invoke, so each kind must be built only through its own constructor.
 */
class ResponsiveItemContent private constructor(
    val kind: Int,
    val index: Int,
    val content: Any?,
    val state: Any?,
    val items: Any?
) : Lambda(3), Function3 {

    constructor(index: Int, content: ItemAlignment, state: ScaleMode, items: State) : this(0, index, content, state, items)

    constructor(content: Function4, state: LazyItemScope, items: List<*>, index: Int) : this(1, index, content, state, items)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                // Read on every invoke, so a change in items' value takes effect. The same scale
                // is used for both axes.
                val scale = ((items as State).value as Dp).value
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
                // In kind 0, index is passed to loadPainter. In kind 1 it is a position in items.
                androidx.compose.foundation.a_2.c(
                    ButtonBuilder.loadPainter(index, composer as Composer),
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
                val changedFlags = (changed as Number).toInt()
                // skip when nothing changed and the composer allows it
                if ((changedFlags and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (content as Function4).invoke(
                        state as LazyItemScope,
                        (items as List<*>)[index],
                        composer as Composer,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
