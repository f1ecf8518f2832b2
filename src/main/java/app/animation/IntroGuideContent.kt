/*
 * Bundles several composable bodies into one three-argument function object: caseId picks the
 * body, and the four untyped captures are cast to whatever that body needs. invoke runs cases 1 to
 * 4 inline and sends 0, 5 and any other id to visibilityContent, which splits them again into a
 * transition-tracking body, the guide home body and an open-panel sheet. Cases 0, 3 and 4 first
 * work out whether their argument changed, then skip the group when nothing changed and the
 * composer allows it. Every remembered value sits inside a startGroup/endGroup pair, and those
 * pairs must stay balanced for the composer's slot positions to line up on recomposition.
 */
package app.animation

import androidx.compose.ui.Modifier
import callbacks.DisposeCallback
import callbacks.DrawCallback
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel
import fades.AlphaEffect
import fades.FadeCallback
import fades.FadeTarget
import fades.ScaleEffect
import fades.SemanticsBlock
import functions.QuadFunction
import functions.TriFunction
import handlers.ViewModelAction
import input.FieldValue
import input.OffsetMap
import kotlin.jvm.internal.Intrinsics
import labels.LabelViews
import lambdas.ArityLambda
import lambdas.ComposeSupport
import layout.Insets
import layout.StackPolicies
import lazylist.ItemContentFactory
import lazylist.ItemReusePolicy
import lazylist.PrefetchState
import measuring.MeasureLambda
import motion.Animations
import motion.Animator
import motion.Easings
import motion.Tween
import outlined.ComposeOutlines
import paint.Colors
import paint.Fill
import paint.SolidFill
import panels.PanelViews
import providers.ProviderLambda
import ranges.TextSpan
import runtime.Effects
import runtime.GroupMarkers
import runtime.IntHolder
import runtime.IntHolderImpl
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import app.animation.ValueHolder
import saving.StateSaver
import screens.GuideHomeViews
import semantics.SemanticsModifiers
import sheets.OpenPanel
import sheets.SheetUiState
import snapshots.ObservableList
import state.GuideHomeState
import subcompose.SubcomposeLayouts
import subcompose.SubcomposeState
import support.Refs
import ui3.Alignments
import ui3.ModifierRoot
import updates.NodeUpdater

/**
 * The meaning of each capture depends on caseId. In case 4, capture and capture1 are the two label
 * strings, capture2 the item array and capture3 the index holder. In case 2 they are the fill, the
 * field state, the field value and the offset map.
 */
class IntroGuideContent(
    @JvmField val capture: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val caseId: Int,
) : ArityLambda(3), TriFunction {

    /**
     * Serves caseId 0, 5 and every id above 5. A mismatch between caseId and what the captures
     * actually hold shows up as a ClassCastException at the first cast.
     */
    fun visibilityContent(scope: VisibilityScope, composer: UiComposer, changed: Int) {
        val empty = GroupMarkers.empty
        when (caseId) {
            0 -> {
                // When the low change bits (0xe) are zero, the caller did not report whether scope
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                // Example: changed 0 with an unchanged scope gives dirty 2, and 2 and 0x5b is 2,
                // not 18, so the body still runs.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Nothing changed: skip the group when the composer allows it
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val transitionScope = capture as ContentTransitionScope
                // The dispose callback is tied to this visibility scope, so it is registered once
                // per scope and gets the observable list, the key in capture1 and the transition
                // scope when the scope leaves composition.
                Effects.disposableEffect(
                    scope,
                    DisposeCallback(capture2 as ObservableList, capture1, transitionScope, 1),
                    composer
                )
                val sizeMap = transitionScope.sizeMap
                // Records this scope's size state under the capture1 key on every pass,
                // overwriting any earlier entry for the same key.
                sizeMap.put(capture1, (scope as VisibilityScopeImpl).sizeState)
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-492369756)
                // The ContentScope is created only on the first composition; later passes reuse
                // the same instance from the slot table.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = ContentScope()
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                (capture3 as QuadFunction).invoke(remembered as ContentScope, capture1, composerImpl, 0)
            }

            5 -> {
                // Reads the current GuideHomeState out of the holder on each pass and wraps the
                // view model in an action object with selector 19 for the body to call back into.
                GuideHomeViews.GuideHomeBody(
                    (capture2 as ValueHolder).value as GuideHomeState,
                    ViewModelAction(capture3 as IntroGuideMemberHomeViewModel, 19),
                    capture as Insets,
                    capture1 as Function2<*, *, *>,
                    composer,
                    0,
                    0
                )
            }

            else -> {
                val panel = (capture as SheetUiState).panel
                // Only an OpenPanel produces output; any other panel state composes nothing in
                // this group.
                val openPanel = panel as? OpenPanel
                if (openPanel != null) {
                    val function = capture1 as Function1<*, *>
                    val function1 = capture2 as Function1<*, *>
                    val function2 = capture3 as Function1<*, *>
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-2129135834)
                    // The remembered action is rebuilt when the third callback is a different
                    // instance or nothing is stored yet, so a stale callback is never invoked.
                    val changedInstance = composerImpl.changedInstance(function2)
                    val remembered = composerImpl.rememberedValue()
                    val action = (
                        if (changedInstance || remembered === empty) {
                            ComposeOutlines.rememberAction(10, function2, composerImpl)
                        } else {
                            remembered
                        }
                        ) as Function0<*>
                    composerImpl.endGroup(false)
                    PanelViews.Panel(openPanel.content, function, function1, null, action, composerImpl, 0, 8)
                }
            }
        }
    }

    // Each caseId selects one of the merged composable lambda bodies
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val topStart = Alignments.topStart
        val empty = GroupMarkers.empty
        val zero: Int = 0
        // Starts as the empty root modifier. Case 2 returns it untouched when no cursor is drawn,
        // and cases 3 and 4 chain their modifiers onto it.
        var modifierRoot: Modifier = ModifierRoot.empty
        when (caseId) {
            0 -> {
                visibilityContent(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
                return Unit
            }

            1 -> {
                val stateSaver = p1 as StateSaver
                val composerImpl = p2 as UiComposerImpl
                val providerState = capture3 as ValueHolder
                composerImpl.startGroup(-492369756)
                // The item content factory wraps the state saver and a provider lambda over the
                // capture3 holder. It is built once and keeps the saver from the first
                // composition.
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    val providerLambda = ProviderLambda(providerState, 2)
                    remembered = ItemContentFactory(stateSaver, providerLambda)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val contentFactory = remembered as ItemContentFactory
                composerImpl.startGroup(-492369756)
                // Must come after the factory, since the reuse policy inside the subcompose state
                // holds that factory.
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    val reusePolicy = ItemReusePolicy(contentFactory)
                    rememberedState = SubcomposeState(reusePolicy)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                composerImpl.endGroup(false)
                val subcomposeState = rememberedState as SubcomposeState
                val prefetchState = capture as PrefetchState?
                composerImpl.startGroup(-1523807258)
                // Prefetching is wired up only when a prefetch state was captured. The group is
                // opened and closed either way, so the slot layout stays the same in both
                // branches.
                if (prefetchState != null) {
                    ComposeSupport.prefetcher(prefetchState, contentFactory, subcomposeState, composerImpl, 576)
                }
                composerImpl.endGroup(false)
                val modifier = capture1 as Modifier
                val function = capture2 as Function2<*, *, *>
                composerImpl.startGroup(511388516)
                // The measure lambda is recreated when either the factory or the capture2 content
                // function changes. Otherwise the stored one is reused.
                val changed = composerImpl.changed(contentFactory) or composerImpl.changed(function)
                var policy = composerImpl.rememberedValue()
                if (changed || policy === empty) {
                    policy = MeasureLambda(4, contentFactory, function)
                    composerImpl.updateRememberedValue(policy)
                }
                composerImpl.endGroup(false)
                SubcomposeLayouts.layout(subcomposeState, modifier, policy as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }

            2 -> {
                var drawCursor = true
                val modifier = p1 as Modifier
                val composerImpl = p2 as UiComposerImpl
                composerImpl.startGroup(1634330012)
                composerImpl.startGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    // Cursor alpha starts fully opaque and persists across recompositions.
                    remembered = Animations.animatable(1.0f)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val cursorAlpha = remembered as Animator
                val fill = capture as Fill
                // An unspecified solid colour means no cursor is drawn
                if (fill is SolidFill && fill.color == Colors.unspecified) {
                    drawCursor = false
                }
                val fieldState = capture1 as androidx.compose.foundation.text.I0_2
                // A cursor is considered only when fieldState.b() is true, the selection is
                // collapsed to a single caret and the fill is not an unspecified solid colour.
                if (fieldState.b()) {
                    val fieldValue = capture2 as FieldValue
                    if (TextSpan.isCollapsed(fieldValue.selection) && drawCursor) {
                        val selection = fieldValue.selection
                        val span = TextSpan(selection)
                        val blink = androidx.compose.foundation.text.s0_2(cursorAlpha, null)
                        // The effect is keyed on the text and the caret span, with the blink value
                        // built from the alpha animatable.
                        Effects.keyedEffect(fieldValue.text, span, blink, composerImpl)
                        val offsetMap = capture3 as OffsetMap
                        // The draw callback reads the animated alpha, maps the caret through the
                        // offset map and paints it with the captured fill.
                        modifierRoot = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            DrawCallback(cursorAlpha, offsetMap, fieldValue, fieldState, fill, 1)
                        )
                    }
                }
                composerImpl.endGroup(false)
                return modifierRoot
            }

            3 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as UiComposer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as UiComposerImpl).changedInstance(content)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    Refs.touch(capture)
                    Refs.touch(capture1)
                    val appearing = Intrinsics.areEqual(null, null)
                    // With appearing true the fade lasts 150, otherwise 75.
                    val duration = if (appearing) 150 else 75
                    val delay: Int
                    if (appearing) {
                        val list = capture2 as List<*>
                        val size = list.size
                        val nonNull = ArrayList<Any>(size)
                        val size1 = list.size
                        for (index in 0 until size1) {
                            val item = list[index]
                            if (item != null) {
                                nonNull.add(item)
                            }
                        }
                        // Counts the non-null entries of the capture2 list. Example: [a, null, b]
                        // has 2, so the delay is 75; [a, null] has 1, so the delay is 0.
                        delay = if (nonNull.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val fadeEasing = Easings.fadeEasing
                    val fadeTween = Tween(duration, delay, fadeEasing)
                    Refs.touch(capture)
                    val target = capture3 as FadeTarget
                    val fadeCallback = FadeCallback(3, null, target)
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(1016418159)
                    composerImpl.startGroup(-492369756)
                    var alphaValue = composerImpl.rememberedValue()
                    if (alphaValue === empty) {
                        // Alpha starts at 0 when appearing and at 1 otherwise. The scale
                        // animatable below starts at 0.8 or 1 the same way.
                        alphaValue = Animations.animatable(if (!appearing) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(alphaValue)
                    }
                    composerImpl.endGroup(false)
                    val alpha = alphaValue as Animator
                    // The launched effect is keyed on appearing, so it restarts only when that
                    // flag changes, animating alpha with the fade tween.
                    Effects.launchedEffect(
                        appearing,
                        AlphaEffect(alpha, appearing, fadeTween, fadeCallback, null),
                        composerImpl
                    )
                    val alphaState = alpha.state
                    composerImpl.endGroup(false)
                    val scaleEasing = Easings.scaleEasing
                    val scaleTween = Tween(duration, delay, scaleEasing)
                    composerImpl.startGroup(2003504988)
                    composerImpl.startGroup(-492369756)
                    var scaleValue = composerImpl.rememberedValue()
                    if (scaleValue === empty) {
                        scaleValue = Animations.animatable(if (!appearing) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scaleValue)
                    }
                    composerImpl.endGroup(false)
                    val scale = scaleValue as Animator
                    Effects.launchedEffect(appearing, ScaleEffect(scale, appearing, scaleTween, null), composerImpl)
                    val scaleState = scale.state
                    composerImpl.endGroup(false)
                    // Applies the animated scale to both axes and the animated alpha as a graphics
                    // layer on the empty root, reading the state values during composition.
                    val modifier = androidx.compose.ui.graphics.a_2.o(
                        modifierRoot,
                        (scaleState.valueState.value as Number).toFloat(),
                        (scaleState.valueState.value as Number).toFloat(),
                        (alphaState.valueState.value as Number).toFloat(),
                        0.0f,
                        0.0f,
                        null,
                        false,
                        131064
                    )
                    Refs.touch(capture)
                    val modifier1 = SemanticsModifiers.withSemantics(modifier, false, SemanticsBlock(0))
                    composerImpl.startGroup(733328855)
                    // Builds a stacking layout aligned top-start that holds the content.
                    val policy = StackPolicies.stackPolicy(topStart, false, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    val keyHash = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentLocals()
                    val factory = androidx.compose.ui.node.k_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.g(modifier1)
                    // The layout node can only be emitted into a NodeApplier, so any other applier
                    // is rejected before a node is created.
                    if (composerImpl.applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // New nodes are created only while inserting. On recomposition the existing
                    // node is reused and just updated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, policy, androidx.compose.ui.node.k_2.f)
                    NodeUpdater.set(composerImpl, locals, androidx.compose.ui.node.k_2.e)
                    val setKeyHash = androidx.compose.ui.node.k_2.g
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, avoiding redundant updates.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeOutlines.materialize(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                    // Passes on only the content's own change bits (dirty and 0xe), so the inner
                    // content can make its own skip decision.
                    ComposeOutlines.runContent(dirty and 0xe, content, composerImpl, false, true)
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                }
                return Unit
            }

            4 -> {
                val insets = p1 as Insets
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(insets)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Pads the empty root by the incoming insets before it becomes the stack's
                    // modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, insets)
                    val text = capture as String
                    val secondText = capture1 as String
                    val items = capture2 as Array<*>
                    val index = capture3 as IntHolder
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(733328855)
                    val policy = StackPolicies.stackPolicy(topStart, false, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    val keyHash = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentLocals()
                    val factory = androidx.compose.ui.node.k_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.g(modifier)
                    if (composerImpl.applier !is NodeApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, policy, androidx.compose.ui.node.k_2.f)
                    NodeUpdater.set(composerImpl, locals, androidx.compose.ui.node.k_2.e)
                    val setKeyHash = androidx.compose.ui.node.k_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeOutlines.materialize(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                    // Picks the item at the index currently held in capture3. That index must be
                    // within the array's bounds.
                    LabelViews.LabelItem(text, secondText, composerImpl, items[(index as IntHolderImpl).readInt()])
                    // Closes the node and layout groups opened above, in the matching order.
                    ComposeOutlines.closeGroups(composerImpl, false, true, false, false)
                }
                return Unit
            }

            // Both case 5 and the default case go through visibilityContent, which splits on
            // caseId again.
            5 -> {
                visibilityContent(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                visibilityContent(p1 as VisibilityScope, p2 as UiComposer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
