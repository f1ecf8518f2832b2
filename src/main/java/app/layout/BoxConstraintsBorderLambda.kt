/*
 * Supplies the content of a BoxWithConstraints as one composable lambda. It works out whether the
 * box scope changed and skips when the composer allows. Otherwise it caches a graphics-layer block
 * built from the scope and borderState, then chains alignment, that layer, padding, width, clip,
 * background color and a fractional height before emitting a single Box.
 */
package app.layout

import O.Composer
import O.MutableState
import O.State
import a0.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import f0.Color
import f0.GraphicsLayerScope
import f0.RectangleShape
import f0.Shape
import app.ui.content2.Box
import app.ui.content2.BoxWithConstraintsScope

/** Draws the thumb: a clipped box whose color follows [enabledState] and whose height follows [contentState]. */
class BoxConstraintsBorderLambda(
    private val horizontalPadding: Dp,
    private val thickness: Dp,
    private val shape: Shape,
    private val enabledColor: Color,
    private val disabledColor: Color,
    private val borderState: State<*>,
    private val enabledState: MutableState<Boolean>,
    private val contentState: State<Float>,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        var dirty = p3
        // When the caller left these flags unset, the composer is asked whether p1 changed: 4
        // records a change and 2 records none. scopeChanged below reads that result.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (p2.changed(p1)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports
        // skipping. Nothing is emitted in that case.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        val mod = with(p1) { Modifier.align(Alignment.TopEnd) }

        p2.startReplaceableGroup(1997198801)
        val scopeChanged = (dirty and 0xe) == 4
        var layerValue = p2.rememberedValue()
        // The layer block is rebuilt on a scope change or on first use. borderState is captured
        // but is not a key, so a new State object alone does not rebuild the block.
        if (scopeChanged || layerValue === Composer.Empty) {
            layerValue = T0.o_2(13, p1, borderState)
            p2.updateRememberedValue(layerValue)
        }
        @Suppress("UNCHECKED_CAST")
        val layerBlock = layerValue as GraphicsLayerScope.() -> Unit
        p2.endReplaceableGroup()

        // Clip comes before background, so the color fills only the shape. fillMaxHeight takes
        // contentState as a fraction of the height, so 0.25 fills a quarter.
        val innerMod = mod
            .graphicsLayer(layerBlock)
            .padding(horizontal = horizontalPadding)
            .width(thickness)
            .clip(shape)
            .background(if (enabledState.value) enabledColor else disabledColor, RectangleShape)
            .fillMaxHeight(contentState.value)

        Box(innerMod, p2, 0)
    }
}
