/*
 * Runs one composable (Composer, Int) body, chosen by kind, and casts the six captured values to
 * the types that branch needs. Kind 0 draws one child of an animated content transition: it
 * remembers the child's enter/exit transform and a ChildData flag, which TransitionMeasurePolicy
 * reads to measure the target child first. Kind 1 shows Page.dialog. Kind 2 emits a clickable box
 * that holds a row with text and an icon. Every other kind, including the 3 set by the secondary
 * constructor, wires up a back handler, one animated section per page type and an optional
 * overlay. invoke only forwards to render, and each branch closes the composer groups it opens in
 * matching pairs.
 */
package app.animation

import actions.PairActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import composeutil.ComposeHelpers
import core.AnimationSpecs
import core.Transition
import graphics.ColorValue
import itemcontent.ItemContent
import lambdas.ComposableLambdas
import layouts.ActionLambda
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.RowPolicies
import app.ui.compose.Icon
import outlines.ComposeOutlines
import pages.Page
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.State
import screen.AlphaPage
import screen.BetaPage
import screen.DeltaPage
import screen.EpsilonPage
import screen.EtaPage
import screen.GammaPage
import screen.IotaPage
import screen.ScreenState
import screen.ThetaPage
import screen.ZetaPage
import app.ui.content2.ScreenSectionLambda
import snapshots.StateList
import support.AnimationComposables
import support.LambdaBase
import texts.TextComposables
import theme.Spacing
import theme.ThemeLocals
import typography.TextStyle
import ui3.Alignments
import unit.DpValue
import widgets.Widgets

/**
 * Composable bodies selected by [kind]; the six captured values mean something different for each kind.
 */
@Suppress("UNCHECKED_CAST")
class TransitionContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {

    /**
     * Builds the screen variant with kind 3, which render handles in its else branch. onFirstInput
     * is stored as second and onEvent as third, the reverse of the parameter order. The else
     * branch casts them back in that stored order.
     */
    constructor(
        state: ScreenState,
        onEvent: Function1<*, *>,
        onFirstInput: Function1<*, *>,
        onSecondInput: Function1<*, *>,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>
    ) : this(state, onFirstInput, onEvent, onSecondInput, onFirstAction, onSecondAction, 3)

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * Remembered slots are compared with ComposerEmpty.VALUE, which marks a slot that was never
     * written. So each remember block computes its value only on first use or when its key
     * changed. A capture of the wrong type for the chosen kind fails at its cast with
     * ClassCastException.
     */
    fun render(composer: Composer, changed: Int) {
        val empty = ComposerEmpty.VALUE
        val zero = 0
        val modifierBase: Modifier = Modifier
        when (kind) {
            0 -> {
                // When the changed bits masked with 0xb equal 2 and the composer reports skipping,
                // the body jumps to its group end and nothing below runs. The same check opens
                // every branch.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val transitionSpec = third as Function1<Any?, Any?>
                val scope = fourth as AnimatedItemState
                val impl = composer as ComposerImpl
                // The transform is computed from transitionSpec(scope) only while the slot is
                // empty. Later compositions keep this first result even if transitionSpec would
                // now return a different one.
                impl.startReplaceableGroup(-492369756)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    remembered = transitionSpec.invoke(scope) as EnterExitTransform
                    impl.updateRememberedValue(remembered)
                }
                impl.end(false)
                val itemTransform = remembered as EnterExitTransform
                val transition = first as Transition
                // atTarget is true when this child's state, second, equals the target of the
                // current segment. It is the key that decides when the exit below is recomputed.
                val atTarget = transition.segment().targetState() == second
                impl.startReplaceableGroup(1157296644)
                // The exit slot is rebuilt on first use or when atTarget flips. For example, with
                // second = B and target B the exit is ExitTransition.NONE. When the target moves
                // to C, atTarget changes to false and the exit becomes transitionSpec(scope).exit.
                val atTargetChanged = impl.changed(atTarget)
                var rememberedExit = impl.rememberedValue()
                if (atTargetChanged || rememberedExit === empty) {
                    // Content that is already the target does not exit.
                    rememberedExit = if (transition.segment().targetState() == second) {
                        ExitTransition.NONE
                    } else {
                        (transitionSpec.invoke(scope) as EnterExitTransform).exit
                    }
                    impl.updateRememberedValue(rememberedExit)
                }
                impl.end(false)
                val exit = rememberedExit as ExitTransition
                impl.startReplaceableGroup(-492369756)
                var rememberedData = impl.rememberedValue()
                val targetStateHolder = transition.targetStateHolder
                // ChildData is created once per slot, with isTarget taken from
                // targetStateHolder.value. That value can differ from the segment target used for
                // the exit above.
                if (rememberedData === empty) {
                    val isTarget = second == targetStateHolder.value
                    val data = ChildData()
                    rememberedData = data
                    data.isTarget = isTarget
                    impl.updateRememberedValue(rememberedData)
                }
                impl.end(false)
                val childData = rememberedData as ChildData
                val enter = itemTransform.enter
                val modifier = androidx.compose.ui.layout.a_2.e(modifierBase, CaptureLambda(itemTransform, 0))
                // isTarget is rewritten on every composition, so the ChildData attached next
                // follows the current target. TransitionMeasurePolicy reads this same ChildData
                // type from parentData to decide which children it measures first.
                childData.isTarget = second == targetStateHolder.value
                val modifier1 = modifier.then(childData)
                val visibleCheck = ValueLambda(second, 0)
                impl.startReplaceableGroup(664245165)
                // The dispose lambda is keyed on exit. A new DisposeLambda is remembered whenever
                // the exit transition changes; otherwise the stored one is reused.
                val exitChanged = impl.changed(exit)
                var rememberedDispose = impl.rememberedValue()
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = DisposeLambda(exit, 0)
                    impl.updateRememberedValue(rememberedDispose)
                }
                val shouldDispose = rememberedDispose as Function2<Any?, Any?, Any?>
                impl.end(false)
                // fifth must be a StateList and sixth an ItemContent. Together with scope and
                // target, they are captured into the content lambda given to animatedEnterExit.
                val visibleStates = fifth as StateList
                val content = sixth as ItemContent
                val target = second
                // Receives the transition, the check built from second, the modifier carrying
                // ChildData, and the enter, exit and dispose values prepared above.
                AnimationComposables.animatedEnterExit(
                    transition, visibleCheck, modifier1, enter, exit, shouldDispose,
                    ComposableLambdas.composableLambda(impl, -616195562, ContentLambda(scope, target, visibleStates, content, 0)),
                    impl, 12582912, 64
                )
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Passes the four captured strings and then the two captured callbacks by
                // position, so first through sixth must follow the dialog's parameter order.
                Page.dialog(
                    first as String, second as String, third as String, fourth as String,
                    fifth as Function0<Unit>, sixth as Function0<Unit>, composer, 0
                )
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // The click action is recreated through rememberAction only when the onClick
                // instance changes or the slot is empty. Otherwise the remembered action is
                // reused.
                impl.startReplaceableGroup(-620570430)
                val onClick = first as Function0<Unit>
                val clickChanged = impl.changedInstance(onClick)
                val rememberedClick = impl.rememberedValue()
                val clickAction = (if (clickChanged || rememberedClick === empty) {
                    ComposeOutlines.rememberAction(onClick, 23, impl)
                } else {
                    rememberedClick
                }) as Function0<Unit>
                impl.end(false)
                // clickable is enabled, with the remembered action as its click handler.
                val modifier = androidx.compose.foundation.layout.c_2.e(
                    modifierBase.clickable(true, null, null, clickAction), 48
                )
                // Both paddings come from the theme's LOCAL_SPACING local: small is read first and
                // medium inside the call, and both go into modifier1.
                val localSpacing = ThemeLocals.LOCAL_SPACING
                val small = (impl.consume(localSpacing) as Spacing).small
                val modifier1 = androidx.compose.foundation.layout.a_2.s(
                    modifier, (impl.consume(localSpacing) as Spacing).medium, small
                )
                val center = Alignments.CENTER
                // The remaining captures must be, in order: a State holding a DpValue gap, the
                // label String, a TextStyle, a State holding a ColorValue, and a State holding a
                // DpValue icon size.
                val spacingState = second as State
                val label = third as String
                val textStyle = fourth as TextStyle
                val colorState = fifth as State
                val iconSizeState = sixth as State
                // Box holding a row with the label and the icon.
                impl.startReplaceableGroup(733328855)
                // Box node emission gathers a center-aligned measure policy, the compound key hash
                // and the current composition local map before the node is created or reused.
                val boxPolicy = BoxPolicies.rememberPolicy(center, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap()
                val nodeConstructor = androidx.compose.ui.node.k_2.b
                val boxContent = androidx.compose.ui.layout.a_2.g(modifier1)
                // If the composer's applier is not an Applier, invalidApplier is called and a
                // NullPointerException is thrown. The row node below reuses this same result.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    AnimationComposables.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and updateNode then pushes the policy and locals onto it.
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                ComposeHelpers.updateNode(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.k_2.e
                ComposeHelpers.updateNode(impl, boxLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                // The key hash is written when inserting or when it differs from the value in the
                // current slot, so an unchanged hash causes no update.
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeOutlines.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeContent(impl, boxContent, impl, zero, 2058660585)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val defaultArrangement = Arrangements.DEFAULT
                // The row's item gap is the DpValue that spacingState holds now, so the label and
                // icon are spaced by that value and centered vertically.
                val arrangement = Arrangements.spacedBy((spacingState.value as DpValue).value)
                impl.startReplaceableGroup(693286680)
                // Row node emission repeats the box sequence, using the row policy and the bare
                // modifier.
                val rowPolicy = RowPolicies.rowPolicy(arrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.g(modifierBase)
                if (!validApplier) {
                    AnimationComposables.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updateNode(impl, rowPolicy, setMeasurePolicy)
                ComposeHelpers.updateNode(impl, rowLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeContent(impl, rowContent, impl, zero, 2058660585)
                // The label is drawn with the color held by colorState and the captured textStyle.
                TextComposables.text(
                    label, null, (colorState.value as ColorValue).value, textStyle, null, null, null, 0, false, 0, null,
                    impl, 0, 0, 2034
                )
                // The icon's modifier is built from the DpValue in iconSizeState, and the icon
                // uses the same color as the label.
                val modifier2 = androidx.compose.foundation.layout.c_2.j(modifierBase, (iconSizeState.value as DpValue).value)
                Icon.draw(
                    ComposeHelpers.painterResource(2131230984, impl), null, modifier2,
                    (colorState.value as ColorValue).value, impl, 56, 0
                )
                // These two endGroups calls close the row and then the box. They must stay paired
                // with the two node starts above, or the group nesting no longer matches.
                ComposeOutlines.endGroups(impl, false, true, false, false)
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val screenState = first as ScreenState
                // Back handling is enabled only while screenState.backEnabled is true.
                val backEnabled = screenState.backEnabled
                val impl = composer as ComposerImpl
                // onBack is rebuilt through rememberEventAction only when the onEvent instance
                // changes or the slot is empty.
                impl.startReplaceableGroup(812181142)
                val onEvent = third as Function1<Any?, Unit>
                val eventChanged = impl.changedInstance(onEvent)
                val rememberedBack = impl.rememberedValue()
                val onBack = (if (eventChanged || rememberedBack === empty) {
                    ComposeOutlines.rememberEventAction(0, onEvent, impl)
                } else {
                    rememberedBack
                }) as Function0<Unit>
                impl.end(false)
                Widgets.backHandler(backEnabled, onBack, impl, 0)
                // page is read once, and each section's visibility is a type test on it. Every
                // section is given the same tween arguments for entering and for leaving.
                val page = screenState.page
                // One fading section per page type.
                AnimationComposables.animatedVisibility(
                    page is AlphaPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, 1228577409, ActionLambda(27, onEvent)), impl, 200064, 18
                )
                AnimationComposables.animatedVisibility(
                    page is BetaPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, 1591261240, CaptureLambda(screenState, 28)), impl, 200064, 18
                )
                AnimationComposables.animatedVisibility(
                    page is GammaPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, -878070279, ScreenSectionLambda(screenState, onEvent, 1)),
                    impl, 200064, 18
                )
                AnimationComposables.animatedVisibility(
                    page is DeltaPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, 947565498, ScreenSectionLambda(screenState, onEvent, 2)),
                    impl, 200064, 18
                )
                AnimationComposables.animatedVisibility(
                    page is EpsilonPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, -1521766021, ScreenSectionLambda(screenState, onEvent, 3)),
                    impl, 200064, 18
                )
                // The Zeta section also needs a pending item, so a ZetaPage whose pendingItem is
                // null shows none of these sections.
                AnimationComposables.animatedVisibility(
                    page is ZetaPage && screenState.pendingItem != null, null,
                    androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, 303869756, ScreenSectionLambda(screenState, onEvent, 4)),
                    impl, 200064, 18
                )
                AnimationComposables.animatedVisibility(
                    page is EtaPage, null, androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2),
                    androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(impl, 2129505533, ScreenSectionLambda(screenState, onEvent, 5)),
                    impl, 200064, 18
                )
                val isThetaPage = page is ThetaPage
                val thetaEnter = androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2)
                val thetaExit = androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2)
                // second and fourth hold the two input callbacks. They go to the Theta content
                // together with screenState and onEvent.
                val onFirstInput = second as Function1<Any?, Unit>
                val onSecondInput = fourth as Function1<Any?, Unit>
                AnimationComposables.animatedVisibility(
                    isThetaPage, null, thetaEnter, thetaExit, null,
                    ComposableLambdas.composableLambda(
                        impl, -339825986, ContentLambda(screenState, onFirstInput, onSecondInput, onEvent, 6)
                    ),
                    impl, 200064, 18
                )
                val isIotaPage = page is IotaPage
                val iotaEnter = androidx.compose.animation.b_2.d(AnimationSpecs.tween(400, 0, null, 6), 2)
                val iotaExit = androidx.compose.animation.b_2.e(AnimationSpecs.tween(400, 0, null, 6), 2)
                // fifth and sixth hold the two actions, which go to the Iota content together with
                // screenState.
                val onFirstAction = fifth as Function0<Unit>
                val onSecondAction = sixth as Function0<Unit>
                AnimationComposables.animatedVisibility(
                    isIotaPage, null, iotaEnter, iotaExit, null,
                    ComposableLambdas.composableLambda(
                        impl, 1485809791, PairActionLambda(onFirstAction, onSecondAction, screenState, 7)
                    ),
                    impl, 200064, 18
                )
                // The overlay is emitted after all sections, only while showOverlay is true, and
                // uses overlayState.
                if (screenState.showOverlay) {
                    Widgets.overlay(screenState.overlayState, impl, 0)
                }
                return
            }
        }
    }
}
