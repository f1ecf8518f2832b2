/*
 * Fills a BoxWithConstraints scope with an optional indicator and a vertically draggable thumb,
 * both aligned to one side and full height. When indicator is non-null, it sits in its own
 * BoxWithConstraints whose content is BoxConstraintsMeasureLambda. The thumb gets a draggable
 * modifier and BoxConstraintsBorderLambda as its content. DragDeltaLambda handles each delta and
 * DragStartedLambda handles the drag start. Both share selectedState, dragOffsetState,
 * scrollController, coroutineScope, thumbSize, dragFactor and the drag range and extent states. A
 * remembered block built on selectedState runs when the drag stops.
 */
package app.layout

import A.I_2
import L.CapturedSuspendBlock
import O.Composer
import O.MutableState
import O.State
import Zi.CoroutineScope
import a0.Alignment
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import f0.Color
import f0.GraphicsLayerScope
import f0.Shape
import l7.composableLambda
import app.ui.content.CapturedFunction1
import app.ui.content.CapturedLayerBlock
import ui2.Orientation
import ui2.draggable
import ui2.rememberDraggableState
import app.ui.content2.BoxWithConstraintsScope

/**
 * Places the optional indicator and the vertically draggable thumb on the side
 * chosen by [reverseLayout].
 */
class BoxConstraintsDropdownLambda(
    private val indicator: ((Any?, Boolean, Composer, Int) -> Unit)?,
    private val reverseLayout: Boolean,
    private val layerState: State<*>,
    private val selectionMode: SelectionMode,
    private val thumbLayerState: State<*>,
    private val thumbPadding: Dp,
    private val thickness: Dp,
    private val thumbSize: State<Float>,
    private val indicatorState: State<*>,
    private val selectedState: MutableState<Boolean>,
    private val reversed: Boolean,
    private val dragOffsetState: MutableState<*>,
    private val scrollController: I_2,
    private val coroutineScope: CoroutineScope,
    private val dragFactor: Float,
    private val dragRangeState: State<*>,
    private val dragExtentState: State<*>,
    private val shape: Shape,
    private val selectedColor: Color,
    private val unselectedColor: Color,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        var dirty = p3
        // When the caller left the scope flags unset, the composer is asked whether p1 changed: 4
        // records a change and 2 records none. Later keys read that result.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (p2.changed(p1)) 4 else 2)
        }
        // The whole body is skipped only when the masked flags equal 18 and the composer reports
        // skipping.
        if ((dirty and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }

        // The group is opened and closed whether or not indicator is null. This keeps the slots
        // that follow at the same group position on both paths.
        p2.startReplaceableGroup(1096945628)
        if (indicator != null) {
            // The indicator uses TopEnd when reverseLayout is true and TopStart otherwise, the
            // same side the thumb uses below.
            val indicatorMod = with(p1) {
                Modifier.align(if (reverseLayout) Alignment.TopEnd else Alignment.TopStart)
            }.fillMaxHeight(1f)

            p2.startReplaceableGroup(1096945873)
            // The indicator layer block is keyed on reverseLayout, layerState and a scope change,
            // so flipping sides rebuilds it. thumbLayerState is captured but is not a key.
            val layerChanged = p2.changed(reverseLayout) or p2.changed(layerState) or ((dirty and 0xe) == 4)
            var layerValue = p2.rememberedValue()
            if (layerChanged || layerValue === Composer.Empty) {
                layerValue = CapturedLayerBlock(4, p1, layerState, thumbLayerState, reverseLayout)
                p2.updateRememberedValue(layerValue)
            }
            @Suppress("UNCHECKED_CAST")
            val indicatorLayer = layerValue as GraphicsLayerScope.() -> Unit
            p2.endReplaceableGroup()

            // The indicator content receives thumbSize, selectedState and indicatorState. Its size
            // therefore follows the same thumbSize the thumb uses, and its visibility follows the
            // same selectedState.
            BoxWithConstraints(
                indicatorMod.graphicsLayer(indicatorLayer),
                null,
                false,
                composableLambda(
                    p2,
                    -1598731328,
                    BoxConstraintsMeasureLambda(
                        reverseLayout,
                        thumbPadding,
                        thickness,
                        thumbSize,
                        indicator,
                        indicatorState,
                        selectedState
                    )
                ),
                p2,
                3072,
                6
            )
        }
        p2.endReplaceableGroup()

        val mod = with(p1) {
            Modifier.align(if (reverseLayout) Alignment.TopEnd else Alignment.TopStart)
        }.fillMaxHeight(1f)

        // A new DragDeltaLambda is passed on every composition. It carries the reversed flag, the
        // scope and the drag range and extent states used for each delta.
        val draggableState = rememberDraggableState(
            DragDeltaLambda(
                reversed,
                p1,
                selectedState,
                dragOffsetState,
                scrollController,
                coroutineScope,
                thumbSize,
                dragFactor,
                dragRangeState,
                dragExtentState
            ),
            p2
        )
        // Only SelectionMode.Disabled turns dragging off. Every other mode leaves the thumb
        // draggable.
        val dragEnabled = selectionMode != SelectionMode.Disabled
        // Unlike the stop handler, the start handler is not remembered. It is built anew on each
        // composition with the current constructor values.
        val onDragStarted = DragStartedLambda(
            p1,
            reversed,
            selectionMode,
            thumbLayerState,
            thumbSize,
            dragOffsetState,
            scrollController,
            coroutineScope,
            dragFactor,
            dragRangeState,
            dragExtentState,
            selectedState,
            null
        )

        p2.startReplaceableGroup(1096950081)
        var dragStoppedValue = p2.rememberedValue()
        // The stop handler has no keys, so it is created once. It keeps the selectedState from the
        // first composition even if a different state object arrives later.
        if (dragStoppedValue === Composer.Empty) {
            dragStoppedValue = CapturedSuspendBlock(selectedState, null, 3)
            p2.updateRememberedValue(dragStoppedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onDragStopped = dragStoppedValue as suspend CoroutineScope.(Float) -> Unit
        p2.endReplaceableGroup()

        // Orientation is vertical, so only vertical movement reaches the drag state. enabled comes
        // from selectionMode as computed above.
        val draggableMod = mod.draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            enabled = dragEnabled,
            startDragImmediately = true,
            onDragStarted = onDragStarted,
            onDragStopped = onDragStopped
        )

        p2.startReplaceableGroup(1096950197)
        // The thumb layer block is keyed on reverseLayout and layerState only. Unlike the
        // indicator block, it does not depend on a scope change.
        val thumbLayerChanged = p2.changed(reverseLayout) or p2.changed(layerState)
        var thumbLayerValue = p2.rememberedValue()
        if (thumbLayerChanged || thumbLayerValue === Composer.Empty) {
            thumbLayerValue = CapturedFunction1(reverseLayout, layerState, 4)
            p2.updateRememberedValue(thumbLayerValue)
        }
        @Suppress("UNCHECKED_CAST")
        val thumbLayer = thumbLayerValue as GraphicsLayerScope.() -> Unit
        p2.endReplaceableGroup()

        // In the thumb content, thumbLayerState becomes the border state and selectedState picks
        // selectedColor or unselectedColor. thumbSize becomes the height fraction.
        BoxWithConstraints(
            draggableMod.graphicsLayer(thumbLayer),
            null,
            false,
            composableLambda(
                p2,
                319623397,
                BoxConstraintsBorderLambda(
                    thumbPadding,
                    thickness,
                    shape,
                    selectedColor,
                    unselectedColor,
                    thumbLayerState,
                    selectedState,
                    thumbSize
                )
            ),
            p2,
            3072,
            6
        )
    }
}
