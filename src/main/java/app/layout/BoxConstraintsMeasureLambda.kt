/*
 * Builds the indicator's constraint layout inside a box scope. It remembers one Measurer, one
 * ConstraintLayoutScope, a Boolean state and a ConstraintSetForInlineDsl over that scope. It then
 * builds a measure policy and a helpers callback once from these values. MultiMeasureLayout
 * measures RowConstrainedLambda with that policy. That content resets the same scope and creates
 * refs in it on each pass, so the scope, set and policy must stay the same instances across
 * recompositions. The semantics block captures the same measurer the policy uses.
 */
package app.layout

import O.Composer
import O.MutableState
import O.State
import T0.ConstraintLayoutScope
import T0.ConstraintSetForInlineDsl
import T0.Measurer
import a0.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.unit.Dp
import i0.CapturedSemanticsBlock
import j5.mutableStateOf
import l7.composableLambda
import app.ui.content.CapturedFunction0
import app.ui.content2.BoxWithConstraintsScope
import z0.semantics

/** Lays out a constraint layout aligned in the box and fills it with [RowConstrainedLambda]. */
class BoxConstraintsMeasureLambda(
    private val reverseLayout: Boolean,
    private val startMargin: Dp,
    private val thickness: Dp,
    private val thumbSize: State<Float>,
    private val indicator: (Any?, Boolean, Composer, Int) -> Unit,
    private val state: State<*>,
    private val visibleState: MutableState<Boolean>
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left these flags unset, the composer is asked whether boxScope changed:
        // 4 records a change and 2 records none.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(boxScope)) 4 else 2)
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The layout is pinned to TopEnd no matter the value of reverseLayout. reverseLayout only
        // reaches the margins and constraints inside RowConstrainedLambda.
        val alignedModifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }

        // ConstraintLayout(alignedModifier) { ... }, expanded inline
        composer.startReplaceableGroup(-270267587)
        composer.startReplaceableGroup(-3687241)
        // This and the following keyless remembered values are created on first composition and
        // reused afterwards. The measurer, scope and constraint set therefore keep their identity
        // across recompositions.
        var measurerValue = composer.rememberedValue()
        if (measurerValue === Composer.Empty) {
            measurerValue = Measurer()
            composer.updateRememberedValue(measurerValue)
        }
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer

        composer.startReplaceableGroup(-3687241)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === Composer.Empty) {
            scopeValue = ConstraintLayoutScope()
            composer.updateRememberedValue(scopeValue)
        }
        composer.endReplaceableGroup()
        val scope = scopeValue as ConstraintLayoutScope

        composer.startReplaceableGroup(-3687241)
        var remeasureValue = composer.rememberedValue()
        if (remeasureValue === Composer.Empty) {
            // The state starts false. The same object is passed to T0.m_2 and to the helpers
            // callback, so both work on one flag.
            remeasureValue = mutableStateOf(false)
            composer.updateRememberedValue(remeasureValue)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val remeasureRequesterState = remeasureValue as MutableState<Boolean>

        composer.startReplaceableGroup(-441911751)
        composer.startReplaceableGroup(-3687241)
        var constraintSetValue = composer.rememberedValue()
        if (constraintSetValue === Composer.Empty) {
            // The set is built once over the remembered scope. Because neither is ever rebuilt,
            // the set and the scope that RowConstrainedLambda fills stay paired.
            constraintSetValue = ConstraintSetForInlineDsl(scope)
            composer.updateRememberedValue(constraintSetValue)
        }
        composer.endReplaceableGroup()
        val constraintSet = constraintSetValue as ConstraintSetForInlineDsl

        // optimizationLevel is a constant, so changed() reports a change at most on the first
        // pass. After that, the policy pair is only read back from the slot.
        val optimizationLevel: Any = 257
        composer.startReplaceableGroup(-3686930)
        val levelChanged = composer.changed(optimizationLevel)
        var policyValue = composer.rememberedValue()
        if (levelChanged || policyValue === Composer.Empty) {
            val policy = T0.m_2(measurer, constraintSet, remeasureRequesterState)
            val helpersChanged = CapturedFunction0(17, remeasureRequesterState, constraintSet)
            // The policy and the callback are stored as one Pair, so they are always created and
            // replaced together. The casts below split them apart again.
            policyValue = Pair(policy, helpersChanged)
            composer.updateRememberedValue(policyValue)
        }
        composer.endReplaceableGroup()
        val policyPair = policyValue as Pair<*, *>
        composer.endReplaceableGroup()

        val measurePolicy = policyPair.first as MeasurePolicy
        @Suppress("UNCHECKED_CAST")
        val onHelpersChanged = policyPair.second as () -> Unit

        // The semantics block captures the same measurer that T0.m_2 received. Both therefore work
        // on one measurement object.
        val contentModifier = alignedModifier.semantics(false, CapturedSemanticsBlock(measurer, 23))
        // RowConstrainedLambda is the content measured by measurePolicy. It also receives the
        // shared scope and onHelpersChanged, which are tied to that policy.
        MultiMeasureLayout(
            contentModifier,
            composableLambda(
                composer,
                -819894182,
                RowConstrainedLambda(
                    scope,
                    onHelpersChanged,
                    reverseLayout,
                    startMargin,
                    thickness,
                    thumbSize,
                    indicator,
                    state,
                    visibleState
                )
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // This closes the group opened before the remembered Measurer, so every group in this
        // method is balanced.
        composer.endReplaceableGroup()
    }
}
