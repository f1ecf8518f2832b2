/*
 * Emits the two children of the constraint layout that BoxConstraintsMeasureLambda builds. The
 * first is an empty box sized like the thumb track, and the second is a box that composes
 * indicator with the current state and visibility. Each pass resets the shared
 * ConstraintLayoutScope and creates two refs from it. It then gives each child a remembered
 * constraint block through constrainAs. The second block captures the first child's ref, so that
 * child is placed against the first one. Each child node is created while the composer is
 * inserting and reused otherwise.
 */
package app.layout

import Eh.invalidApplier
import F.FlagConstrainBlock
import O.Applier
import O.Composer
import O.MutableState
import O.SkippableUpdater
import O.State
import O.Updater
import T0.ConstrainScope
import T0.ConstraintLayoutScope
import a0.Alignment
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.content.CapturedFunction1
import app.ui.content2.rememberBoxMeasurePolicy

/**
 * Content of the constraint layout: a box sized from [thumbSize] and a second box,
 * constrained against the first one, that hosts [indicator].
 */
class RowConstrainedLambda(
    private val layoutScope: ConstraintLayoutScope,
    private val remeasureRequester: () -> Unit,
    private val reverseLayout: Boolean,
    private val startMargin: Dp,
    private val thickness: Dp,
    private val thumbSize: State<Float>,
    private val indicator: (Any?, Boolean, Composer, Int) -> Unit,
    private val state: State<*>,
    private val visibleState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Because and and xor apply left to right, this compares the masked flags with 2. The
        // content is skipped only on a match while the composer reports skipping.
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // reset runs before createRefs on every pass. Each composition therefore starts from a
        // reset scope before taking its two refs.
        layoutScope.reset()

        val (refIndicator, refContent) = layoutScope.createRefs()

        // With reverseLayout false, the padding is start = startMargin and end = 0; true swaps
        // them. For example, startMargin 4.dp with reverseLayout true gives start 0.dp and end
        // 4.dp. Height is thumbSize as a fraction of the available height.
        val paddingModifier = Modifier
            .fillMaxHeight(thumbSize.value)
            .padding(
                start = if (reverseLayout) 0.dp else startMargin,
                end = if (reverseLayout) startMargin else 0.dp
            )
            .width(thickness)

        composer.startReplaceableGroup(-853356337)
        val reverseChanged = composer.changed(reverseLayout)
        var indicatorBlock = composer.rememberedValue()
        // The indicator constraint block is keyed on reverseLayout only, so it is rebuilt only
        // when the side flips or on first use.
        if (reverseChanged || indicatorBlock === Composer.Empty) {
            indicatorBlock = FlagConstrainBlock(reverseLayout, 1)
            composer.updateRememberedValue(indicatorBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val indicatorConstraints = indicatorBlock as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()

        val indicatorModifier = with(layoutScope) {
            paddingModifier.constrainAs(refIndicator, indicatorConstraints)
        }

        // Empty Box(indicatorModifier), expanded inline
        composer.startReplaceableGroup(733328855)
        // Each child follows the same sequence. It takes a TopStart box measure policy, reads the
        // key hash and locals, and materializes the modifier. Then it starts a reusable node,
        // creating the node while inserting and reusing it otherwise.
        val indicatorPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val indicatorKeyHash = composer.compoundKeyHash
        val indicatorLocals = composer.currentCompositionLocalMap
        val indicatorUpdate = materializerOf(indicatorModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        // The measure policy and locals are set on every pass. The key hash is written only while
        // inserting or when it differs from the remembered one, so an unchanged hash triggers no
        // apply.
        Updater<ComposeUiNode>(composer).set(indicatorPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(indicatorLocals, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != indicatorKeyHash) {
            composer.updateRememberedValue(indicatorKeyHash)
            composer.apply(indicatorKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        // The modifier is applied after the node properties are set. The empty group after it
        // stands in for the content group, which holds nothing for this child.
        indicatorUpdate(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.endReplaceableGroup()
        // endNode and the two group ends close this child's node and groups in reverse order of
        // opening.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-853355954)
        // The content block is keyed on refIndicator and reverseLayout. If createRefs hands back a
        // different ref, the block is rebuilt so it refers to the current one.
        val contentChanged = composer.changed(refIndicator) or composer.changed(reverseLayout)
        var contentBlock = composer.rememberedValue()
        if (contentChanged || contentBlock === Composer.Empty) {
            contentBlock = CapturedFunction1(refIndicator, reverseLayout, 3)
            composer.updateRememberedValue(contentBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val contentConstraints = contentBlock as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()

        val contentModifier = with(layoutScope) {
            // This child's modifier carries only its constraint. Unlike the first child, it has no
            // height, padding or width of its own.
            Modifier.constrainAs(refContent, contentConstraints)
        }

        // Box(contentModifier) { indicator(...) }, expanded inline
        composer.startReplaceableGroup(733328855)
        val contentPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val contentKeyHash = composer.compoundKeyHash
        val contentLocals = composer.currentCompositionLocalMap
        val contentUpdate = materializerOf(contentModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(contentPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(contentLocals, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
            composer.updateRememberedValue(contentKeyHash)
            composer.apply(contentKeyHash, ComposeUiNode.SetCompositeKeyHash)
        }
        contentUpdate(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // indicator receives the current state value and visibility flag, read during this
        // composition, and a changed argument of 0. It emits inside the content group of the
        // second box.
        indicator.invoke(
            state.value,
            visibleState.value,
            composer,
            0,
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
