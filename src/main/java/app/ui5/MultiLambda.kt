/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose invoke dispatches on
 * caseId, a number fixed at construction together with three untyped slots: first, second and
 * third. Each case casts those slots to the types it expects. So the constructor call that picks a
 * caseId must also pass objects of matching types in matching positions, or invoke fails with a
 * ClassCastException. Cases of the same shape go through shared helpers: disposableEffect for
 * effect setup, consumeDelta for float deltas, draw for canvas painting, placeContent for layout
 * placement and lazyContent for list building. The four fields are read-only after construction,
 * so any changing state lives in the objects the slots point to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui5

import a11y.AccessibilityActionValue
import a11y.SemanticsReceiver
import app.blur.content.ActionLambda
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.t_2
import androidx.activity.A_2
import androidx.compose.foundation.text.I0_2
import androidx.compose.foundation.text.V_2
import androidx.compose.foundation.text.Z_2
import androidx.compose.foundation.text.o_2
import androidx.compose.foundation.text.v0_2
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.g_2
import androidx.compose.ui.node.t0_2
import androidx.compose.ui.node.u0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.datastore.preferences.protobuf.S_2
import androidx.lifecycle.C_2
import cards.HeaderCard
import channels.ChannelFailure
import channels.EventChannel
import checks.Checks
import collections.ListUtils
import composables.ComposableBlock
import coroutines.CancellableTask
import coroutines.OffsetPacker
import coroutines.TaskScope
import decoration.Decoration
import decoration.UnspecifiedForeground
import detailcards.DetailCard
import detailcards.DetailCards
import details.DetailState
import dnd.DropEvent
import dnd.DropNode
import dnd.DropTargetNode
import dragdrop.DragDropManager
import drawer.DrawerAction
import drawer.DrawerState
import drawer.DrawerValue
import drawing.DrawingScope
import drawing.FillStyle
import entries.EntryFactory
import errors.Errors
import events.EventSource
import footers.FooterContent
import forms.FormState
import geometry.RectUtils
import graphics.ColorValues
import graphics.LayerProperties
import graphics.LayerScope
import graphics.Origin
import graphics.PathShape
import graphics.ShadowStyle
import helpers.UiHelpers
import lambdas.BooleanRef
import lambdas.LambdaBase
import lambdas.ObjectRef
import layout.MeasureContext
import layout.PlaceableItem
import layout.PlacementScope
import lazy.LazyListBuilder
import lazylayout.ItemProvider
import lazylayout.LazyState
import lazylayout.ScrollToIndexBlock
import modifiers.OffsetDpNode
import modifiers.OffsetNode
import modifiers.OffsetProviderNode
import modifiers.PaddingNode
import modifiers.RowLambda
import modifiers.RowMeasurePolicy
import modifiers.RowMeasureResult
import navcompose.NavigatorBackend
import navigation.BackStackEntry
import navigation.Destination
import navigation.Navigator
import observers.EventObserver
import overflow.OverflowChecks
import pipeline.PipelineInput
import pipeline.PipelineStage
import points.Points
import profile.HeaderData
import rows.RowContent
import runtime.EffectResult
import runtime.EffectScope
import runtime.MutableValue
import runtime.ValueHolder
import saveable.SaveableProvider
import saveable.SaveableRegistry
import screens.ScreenState
import scrolling.ScrollNode
import scrolling.ScrollingScope
import sections.SectionContent
import selection.PreparedSelection
import sizes.SizeUtils
import snapshots.SnapshotList
import structures.ChannelHolder
import structures.StackNode
import swipe.SwipeSettleBlock
import swipe.SwipeSettleHandler
import swipe.SwipeState
import textinput.CommandProcessor
import textinput.CommitText
import textinput.EditValue
import textinput.ImeActionValue
import textinput.InputSession
import textinput.OffsetTranslator
import textlayout.ParagraphLayout
import textlayout.TextRanges
import theme.ThemeSettings
import transitions.CallbackLambda
import transitions.ContentLambda
import transitions.EffectDisposer
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.TransitionState
import transitions.VisibilityState
import utilities.SharedUtils
import wrappers.WrappedLambda

/**
 * Several one-argument lambdas merged into one class; [caseId] selects which body runs.
 */
class MultiLambda : LambdaBase, Function1<Any?, Any?> {
    /**
     * Untyped slots whose meaning depends entirely on caseId. For example, in case 0 first is
     * called as a dispatcher, second is the owner passed to it and third is the callback. In case
     * 14 first supplies an ordinal and second a key-input object. The same slot may hold unrelated
     * types in different cases.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    val caseId: Int

    /**
     * Convenience form that is fixed to case 22. The slot order differs from the parameter order:
     * eventSource goes to first and lifecycleOwner to second, which is what case 22 of
     * disposableEffect casts them back to.
     */
    constructor(lifecycleOwner: C_2, eventSource: EventSource, onEvent: Function1<Any?, Any?>) : super(1) {
        this.caseId = 22
        this.second = lifecycleOwner
        this.first = eventSource
        this.third = onEvent
    }

    /**
     * General form. The caller chooses caseId and must place values in the order that case casts
     * them. Nothing is checked here, so a mismatch only shows up when invoke runs that case.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : super(1) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Shared body for the effect-setup cases 0, 1, 17 and 22, plus the else branch, which invoke
     * reaches for 24. Each case performs its registration first and then returns an EffectResult
     * built from the same objects, so the result has the pieces the registration used.
     */
    fun disposableEffect(scope: EffectScope): EffectResult {
        return when (caseId) {
            0 -> {
                // Case 0 passes the owner and callback to dispatcher.a, then wraps the same
                // callback in BackCallbackDisposable with the extra argument 1.
                val dispatcher = first as A_2
                val owner = second as C_2
                val callback = third as BackCallback
                dispatcher.a(owner, callback)
                BackCallbackDisposable(callback, 1)
            }

            1 -> {
                // Case 1 makes no registration of its own; it only packages the list, the second
                // slot as-is and the transition state into an EffectDisposer with the trailing 0.
                val entries = first as SnapshotList
                val transitionState = third as TransitionState
                EffectDisposer(entries, second, transitionState, 0)
            }

            17 -> {
                val registry = first as SaveableRegistry
                // Duplicate keys are rejected before any state changes, so a second registration
                // under the same key throws without touching restored or providers.
                if (registry.providers.containsKey(second)) {
                    val message = "Key $second was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                // Any restored entry for this key is removed before the provider is stored. A key
                // that had a restored value and now gets a provider ends up only in providers.
                registry.restored.remove(second)
                val providers = registry.providers
                val provider = third as SaveableProvider
                providers.put(second, provider)
                // The disposer receives the provider, the registry and the key, which are the
                // three values needed to find this exact registration again.
                EffectDisposer(provider, registry, second)
            }

            22 -> {
                // A fresh ObjectRef is created on every run and shared by the observer and the
                // disposer, so whatever one stores in it the other can read.
                val sessionRef = ObjectRef()
                val source = first as EventSource
                val onEvent = third as Function1<Any?, Any?>
                val observer = EventObserver(1, sessionRef, source, onEvent)
                val owner = second as C_2
                // The observer is added through the owner's lifecycle before this returns. The
                // same owner, observer and reference are then handed to the disposer with the
                // selector 2.
                owner.lifecycle.a(observer)
                EffectDisposer(owner, observer, sessionRef, 2)
            }

            else -> {
                // Reached for caseId 24 and for any id not listed above. The entry is appended to
                // the snapshot list immediately, so it is already present before the returned
                // disposer exists.
                val entries = first as SnapshotList
                val entry = second as BackStackEntry
                entries.add(entry)
                val navigator = third as NavigatorBackend
                EffectDisposer(navigator, entry, entries)
            }
        }
    }

    /**
     * Handles one float delta. Case 4 scrolls and cancels a task if part of the delta went unused.
     * Any other id, which is 16 via invoke, starts a swipe-settle job.
     */
    fun consumeDelta(delta: Float) {
        when (caseId) {
            4 -> {
                // The sign inverts the delta unless the node is reversed. Example: delta 10 with
                // reverseDirection false scrolls by -10; a returned -6 gives consumed 6, which is
                // below 10, so the task is cancelled.
                val sign: Float = if ((first as ScrollNode).reverseDirection) 1.0f else -1.0f
                val scaled = sign * delta
                val consumed = (second as ScrollingScope).scrollBy(scaled) * sign
                // Comparing magnitudes makes the check independent of direction. A delta consumed
                // in full, meaning equal magnitude, leaves the task running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as CancellableTask).cancel(
                        Errors.cancellation(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
            }

            else -> {
                val scope = first as TaskScope
                val swipeState = second as SwipeState
                // Launches SwipeSettleBlock in the scope with this delta. The completion handler
                // gets the swipe state and the Function0 from third and runs once the launched job
                // completes, whether it finished normally or not.
                SharedUtils.launch(scope, null, null, SwipeSettleBlock(swipeState, delta, null), 3)
                    .invokeOnCompletion(SwipeSettleHandler(swipeState, third as Function0<*>, 1))
            }
        }
    }

    /**
     * Appends items to a lazy list builder. Case 27 is a header followed by screen rows, case 28
     * is a form layout, and every other id gets a detail layout. Items appear in the list in the
     * order they are added here.
     */
    fun lazyContent(scope: LazyListBuilder) {
        when (caseId) {
            27 -> {
                // The header from second is added first, then one RowContent per element of
                // ScreenState.items. The click handler from third is wrapped in CallbackLambda
                // with selector 26 before every row uses it.
                val header = HeaderCard(second as HeaderData, 0)
                LazyListBuilder.addItem(scope, ComposableBlock(header, true, 294016814))
                val items = (first as ScreenState).items
                val onClick = CallbackLambda(26, third as Function1<Any?, Any?>)
                val row = RowContent(2, onClick)
                UiHelpers.items(scope, items, null, ComposableBlock(row, true, -96224895), 6)
            }

            28 -> {
                val formState = first as FormState
                val onAction = second as Function1<Any?, Any?>
                // The order is fixed: section header, one row per form entry, summary section,
                // then footer. The header, rows and summary share onAction from second, while the
                // footer gets the two-argument function in third.
                val header = SectionContent(formState, onAction, 0)
                UiHelpers.item(scope, null, ComposableBlock(header, true, 1661407457), 7)
                val entries = formState.entries
                val row = RowContent(10, onAction)
                UiHelpers.items(scope, entries, null, ComposableBlock(row, true, -1958370039), 6)
                val summary = SectionContent(formState, onAction, 1)
                UiHelpers.item(scope, null, ComposableBlock(summary, true, 350734360), 7)
                val footer = FooterContent(third as Function2<Any?, Any?, Any?>, 1)
                UiHelpers.item(scope, null, ComposableBlock(footer, true, -1105678695), 7)
            }

            else -> {
                val detailState = first as DetailState
                // The banner item is added only when banner is non-null, so every later item's
                // position depends on that check.
                if (detailState.banner != null) {
                    val banner = DetailCard(detailState, 0)
                    UiHelpers.item(scope, null, ComposableBlock(banner, true, -1756744490), 7)
                }
                // The main card is always added, even when there is no banner. It uses DetailCard
                // selector 1, while the banner uses 0.
                val card = DetailCard(detailState, 1)
                SharedUtils.simpleItem(scope, ComposableBlock(card, true, 1046099886))
                // DetailCards.divider is a shared value added as-is. Every other item here wraps
                // newly created content.
                SharedUtils.simpleItem(scope, DetailCards.divider)
                val onAction = second as Function1<Any?, Any?>
                // The same onAction feeds both the action row and the ActionLambda that is wrapped
                // before being added.
                val actionRow = RowLambda(13, onAction)
                SharedUtils.simpleItem(scope, ComposableBlock(actionRow, true, -1160532250))
                val action = ActionLambda(22, onAction)
                val wrapped = WrappedLambda(action, 4)
                SharedUtils.simpleItem(scope, ComposableBlock(wrapped, true, -556257148))
                val footer = FooterContent(third as Function2<Any?, Any?, Any?>, 2)
                UiHelpers.item(scope, null, ComposableBlock(footer, true, -250842196), 7)
            }
        }
    }

    /**
     * Paints either text-field content (case 12) or an embedded Android view (any other id, which
     * is 20 via invoke). clip records whether canvas.g and canvas.l were called, so canvas.q runs
     * only in that case.
     */
    fun draw(scope: DrawingScope) {
        var clip = 0
        when (caseId) {
            12 -> {
                val state = first as I0_2
                // When state.d() returns null, the whole case draws nothing: no highlight, no text
                // and no clip.
                val layoutProxy = state.d()
                if (layoutProxy != null) {
                    val value = second as EditValue
                    val offsetTranslator = third as OffsetTranslator
                    val canvas = scope.drawContext().canvas()
                    // The highlight is drawn only for a non-collapsed selection whose translated
                    // endpoints differ. Example: raw selection 2..5 mapped to 4..4 by the
                    // translator draws no highlight, but the text is still painted below.
                    val collapsed = TextRanges.isCollapsed(value.selection)
                    val layoutResult = layoutProxy.a
                    if (!collapsed) {
                        val selection = value.selection
                        val start = offsetTranslator.toTransformed(TextRanges.min(selection))
                        val end = offsetTranslator.toTransformed(TextRanges.max(selection))
                        if (start != end) {
                            val paragraphs = layoutResult.paragraphs
                            val intrinsics = paragraphs.intrinsics
                            // This runs only after start != end, so empty ranges never reach it.
                            // Example: start 3 and end 8 on a 6-character text throws with the
                            // assembled message. start > end can only occur if the translator
                            // reorders the endpoints.
                            if (start < 0 || start > end || end > intrinsics.annotatedString.text.length) {
                                val message = S_2.r("Start(", start, ") or End(", end, ") is out of range [0..")
                                    .append(intrinsics.annotatedString.text.length).append("), or start > end!")
                                    .toString()
                                throw IllegalArgumentException(message.toString())
                            }
                            val path: PathShape
                            if (start == end) {
                                path = a_2.h()
                            } else {
                                path = a_2.h()
                                // forEachParagraph visits paragraphInfos over the range start..end
                                // with V_2, which carries the path and both ends. The path is then
                                // passed to canvas.m together with state.v.
                                UiHelpers.forEachParagraph(
                                    paragraphs.paragraphInfos,
                                    SharedUtils.textRange(start, end),
                                    V_2(path, start, end)
                                )
                            }
                            canvas.m(path, state.v)
                        }
                    }
                    val size = layoutResult.size
                    val paragraphs = layoutResult.paragraphs
                    // size packs width into the high 32 bits and height into the low 32 bits. For
                    // example, width 200 and height 40 is (200 shl 32) or 40. Overflow is flagged
                    // when either stored dimension is smaller than the paragraphs' own, or when
                    // max lines were exceeded.
                    val overflows = if ((size shr 32).toInt() < paragraphs.width ||
                        paragraphs.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height
                    ) 1 else 0
                    val input = layoutResult.layoutInput
                    // Clipping is used only when the content overflows and OverflowChecks.matches
                    // does not report the overflow setting as equal to 3.
                    if (overflows != 0 && !OverflowChecks.matches(input.overflow, 3)) {
                        clip = 1
                    }
                    if (clip != 0) {
                        val packedSize = layoutResult.size
                        // The clip rectangle runs from ORIGIN to the same packed width and height
                        // that were compared above, so the clip matches the laid-out size exactly.
                        val rect = RectUtils.rectOf(
                            Points.ORIGIN,
                            SizeUtils.sizeOf((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())
                        )
                        canvas.g()
                        canvas.l(rect, 1)
                    }
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    // Missing decoration, shadow or draw style fall back to NONE, NONE and
                    // FillStyle.INSTANCE, so both paint calls always receive non-null values.
                    val resolvedDecoration = decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowStyle.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    // Restore the canvas after painting even if painting fails.
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush takes priority over a solid color. Alpha comes from the
                        // foreground unless it is the shared unspecified instance, compared by
                        // identity, in which case 1.0 is used.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            ParagraphLayout.paintWithBrush(
                                layoutResult.paragraphs, canvas, brush, alpha, shadow, resolvedDecoration, drawStyle
                            )
                        } else {
                            // Without a brush, the color is read from the foreground unless it is
                            // that same unspecified instance, which maps to
                            // ColorValues.UNSPECIFIED.
                            val color = if (foreground !== unspecified) foreground.color() else ColorValues.UNSPECIFIED
                            ParagraphLayout.paintWithColor(
                                layoutResult.paragraphs, canvas, color, shadow, resolvedDecoration, drawStyle
                            )
                        }
                    } finally {
                        // canvas.q is tied to the g and l calls above: it runs exactly when they
                        // ran, even when painting throws.
                        if (clip != 0) {
                            canvas.q()
                        }
                    }
                }
            }

            else -> {
                // first and third are both cast to AndroidViewHolder. first provides the
                // visibility check and the N flag, while third is the view handed to
                // drawAndroidView.
                val holder = first as AndroidViewHolder
                val node = second as LayoutNode
                val viewHolder = third as AndroidViewHolder
                val canvas = scope.drawContext().canvas()
                // A visibility equal to View.GONE (8) skips the whole block, including both writes
                // to N.
                if (holder.view.visibility != 8) {
                    // N is true only around the drawAndroidView call. It is set back to false even
                    // when the node's owner is not an AndroidComposeView and nothing is drawn.
                    holder.N = true
                    val owner = node.owner
                    val view: AndroidComposeView? = if (owner is AndroidComposeView) owner else null
                    if (view != null) {
                        view.drawAndroidView(viewHolder, canvas.nativeCanvas)
                    }
                    holder.N = false
                }
            }
        }
    }

    /**
     * Positions content for layout cases 5 to 8. Any other id, which is 9 via invoke, delegates to
     * a row measure policy. In each offset case, rtlAware chooses the relative placement call over
     * the absolute one.
     */
    fun placeContent(scope: PlacementScope) {
        when (caseId) {
            5 -> {
                val node = first as OffsetNode
                if (node.rtlAware) {
                    val placeable = second as PlaceableItem
                    val density = third as MeasureContext
                    // Case 5 and case 7 read x and y from different node types, but each converts
                    // them with roundToPx on the measure context and places the same way.
                    PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = second as PlaceableItem
                    val density = third as MeasureContext
                    PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
            }

            6 -> {
                val node = first as OffsetProviderNode
                // The node's offset function is evaluated at placement time with the measure
                // context. Its packed Long splits into x (high 32 bits) and y (low 32 bits); for
                // example, (5 shl 32) or 7 places at 5, 7.
                val offset = (node.offset.invoke(second as MeasureContext) as units.PackedOffset).packed
                if (node.rtlAware) {
                    PlacementScope.placeRelativeAt(
                        scope, third as PlaceableItem, (offset shr 32).toInt(), (0xffffffffL and offset).toInt()
                    )
                } else {
                    // Unlike the relative branch, the absolute branch goes through placeWithLayer
                    // with a null argument and a trailing 12.
                    PlacementScope.placeWithLayer(
                        scope, third as PlaceableItem, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12
                    )
                }
            }

            7 -> {
                val node = first as OffsetDpNode
                if (node.rtlAware) {
                    val placeable = second as PlaceableItem
                    val density = third as MeasureContext
                    PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = second as PlaceableItem
                    val density = third as MeasureContext
                    PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
            }

            8 -> {
                val placeable = first as PlaceableItem
                val measureContext = second as MeasureContext
                val node = third as PaddingNode
                // The child is placed at its start inset, resolved for the current layout
                // direction, and its top inset, each rounded to pixels. The end and bottom insets
                // play no part in placement here.
                PlacementScope.place(
                    scope,
                    placeable,
                    measureContext.roundToPx(node.padding.start(measureContext.layoutDirection)),
                    measureContext.roundToPx(node.padding.top())
                )
            }

            else -> (first as RowMeasurePolicy).placeChildren(
                scope,
                second as RowMeasureResult,
                0,
                (third as MeasureContext).layoutDirection
            )
        }
    }

    /**
     * Single entry point. It casts p1 to whatever the case expects and returns a different kind of
     * value per case: Unit for side effects, true for 10 and 18, a traversal signal for 19, an
     * EffectResult for the effect cases, and computed values for 3, 23, 25 and 26.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Cases 0 and 1 differ only inside disposableEffect; the slot contents decide which
            // registration happens there.
            0 -> disposableEffect(p1 as EffectScope)

            1 -> disposableEffect(p1 as EffectScope)

            2 -> {
                val layerScope = p1 as LayerScope
                // Each of the three holders is optional. A null holder leaves that property at its
                // default: alpha 1, scale 1 on both axes, or transform origin CENTER.
                val alphaState = first as ValueHolder?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = layerScope as LayerProperties
                layer.setAlpha(alpha)
                val scaleState = second as ValueHolder?
                layer.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as ValueHolder?
                layer.setTransformOrigin(
                    if (originState != null) (originState.value as Origin).packed else Origin.CENTER
                )
                Unit
            }

            3 -> {
                // The transform origin follows the visibility ordinal. 0 prefers the enter spec's
                // scale origin, then the exit spec's. 2 prefers the exit spec's, then the enter
                // spec's. 1 uses the Origin stored in first. Any other ordinal throws.
                var origin: Origin? = null
                val ordinal = (p1 as VisibilityState).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val exitScale = (third as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = Origin(exitScale.transformOrigin)
                        } else {
                            val enterScale = (second as EnterSpec).data.scale
                            if (enterScale != null) {
                                origin = Origin(enterScale.transformOrigin)
                            }
                        }
                    } else {
                        origin = first as Origin?
                    }
                } else {
                    val enterScale = (second as EnterSpec).data.scale
                    if (enterScale != null) {
                        origin = Origin(enterScale.transformOrigin)
                    } else {
                        val exitScale = (third as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = Origin(exitScale.transformOrigin)
                        }
                    }
                }
                // If no branch found an origin, CENTER is used, so the result is never null. A new
                // Origin wrapping the packed value is returned on each call.
                val packed = if (origin != null) origin.packed else Origin.CENTER
                Origin(packed)
            }

            4 -> {
                // Case 4 converts any Number to Float, so integer deltas are accepted too.
                consumeDelta((p1 as Number).toFloat())
                Unit
            }

            // Cases 5 to 9 share the placement helper; 9 falls into its else branch and uses the
            // row measure policy.
            5, 6, 7, 8, 9 -> {
                placeContent(p1 as PlacementScope)
                Unit
            }

            10 -> {
                val index = (p1 as Number).toInt()
                // The provider is fetched fresh through the Function0 in first on every call, so
                // the bounds check sees the current count. With 10 items, index 10 throws and
                // index 9 launches the scroll.
                val itemProvider = (first as Function0<*>).invoke() as ItemProvider
                if (index < 0 || index >= itemProvider.itemCount()) {
                    val message = S_2.q("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(itemProvider.itemCount()).append(')').toString()
                    throw IllegalArgumentException(message.toString())
                }
                SharedUtils.launch(
                    second as TaskScope, null, null, ScrollToIndexBlock(third as LazyState, index, null), 3
                )
                // Returns true as soon as the scroll job is launched, not when it finishes.
                true
            }

            11 -> {
                val value = p1 as EditValue
                (second as MutableValue).value = value
                val previousText = third as MutableValue
                val textChanged = (previousText.value as String?) != value.annotatedString.text
                val annotated = value.annotatedString
                previousText.value = annotated.text
                if (textChanged) {
                    (first as Function1<Any?, Any?>).invoke(annotated.text)
                }
                Unit
            }

            12 -> {
                draw(p1 as DrawingScope)
                Unit
            }

            13 -> {
                val commands = p1 as List<*>
                val processor = first as CommandProcessor
                val onValueChange = second as Function1<Any?, Any?>
                // The session is read from the ObjectRef at call time, so it reflects whatever was
                // stored there last. Commands are applied first, the session is updated if it is
                // present, and onValueChange receives the new value even when there is no session.
                val session = (third as ObjectRef).element as InputSession?
                val newValue = processor.apply(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                Unit
            }

            14 -> {
                // Runs one key command chosen by the ordinal of first. Many branches require
                // non-empty text, so an empty field ignores those movements. The sub-ordinals are
                // not the caseId values of invoke.
                val prepared = p1 as PreparedSelection
                when ((first as Z_2).ordinal) {
                    0 -> {
                        // Ordinal 0 passes a collapsed selection to o_2.e. Otherwise it collapses
                        // the selection to its lower end in left-to-right text and to its upper
                        // end in right-to-left text; for example, LTR selection 3..7 becomes 3..3.
                        val collapseAction = o_2.e
                        prepared.cache.cachedX = null
                        if (prepared.text.text.length > 0) {
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                collapseAction.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val start = TextRanges.min(prepared.selection)
                                prepared.setSelection(start, start)
                            } else {
                                val end = TextRanges.max(prepared.selection)
                                prepared.setSelection(end, end)
                            }
                        }
                    }

                    1 -> {
                        // Ordinal 1 is the mirror of ordinal 0, using o_2.f: in LTR, 3..7 becomes
                        // 7..7, and in RTL it becomes 3..3.
                        val collapseAction = o_2.f
                        prepared.cache.cachedX = null
                        if (prepared.text.text.length > 0) {
                            if (TextRanges.isCollapsed(prepared.selection)) {
                                collapseAction.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val end = TextRanges.max(prepared.selection)
                                prepared.setSelection(end, end)
                            } else {
                                val start = TextRanges.min(prepared.selection)
                                prepared.setSelection(start, start)
                            }
                        }
                    }

                    // Ordinals 2 to 9 call the PreparedSelection methods directly, without the
                    // empty-text guard written out in other branches.
                    2 -> prepared.moveRightWord()
                    3 -> prepared.moveLeftWord()
                    4 -> prepared.moveNextParagraph()
                    5 -> prepared.movePrevParagraph()
                    6 -> prepared.moveLineStart()
                    7 -> prepared.moveLineEnd()
                    8 -> prepared.moveLineLeft()
                    9 -> prepared.moveLineRight()
                    // Ordinals 10 and 11 pass -1 and 1 to lineOffset and collapse to the result.
                    // They do nothing when the text is empty or there is no layout result.
                    10 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    11 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    // Ordinals 12 and 13 use pageOffset on the layout proxy instead, with the same
                    // guards.
                    12 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    13 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }

                    // Ordinals 14 and 15 clear cachedX and then collapse to 0 or to the text
                    // length; a 12-character text gives 12..12. cachedX is cleared even when the
                    // text is empty.
                    14 -> {
                        prepared.cache.cachedX = null
                        if (prepared.text.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }

                    15 -> {
                        prepared.cache.cachedX = null
                        val text = prepared.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.setSelection(length, length)
                        }
                    }

                    // Ordinals 16 to 18 ignore prepared and call members of second.b with no
                    // further guard.
                    16 -> (second as v0_2).b.d(false)
                    17 -> (second as v0_2).b.m()
                    18 -> (second as v0_2).b.f()
                    19 -> {
                        // Ordinals 19 to 24 each give deleteOr a different o_2 member. When
                        // deleteOr returns null, nothing is sent to second.a.
                        val commands = prepared.deleteOr(o_2.i)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    20 -> {
                        val commands = prepared.deleteOr(o_2.v)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    21 -> {
                        val commands = prepared.deleteOr(o_2.w_3)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    22 -> {
                        val commands = prepared.deleteOr(o_2.C)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    23 -> {
                        val commands = prepared.deleteOr(o_2.D)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    24 -> {
                        val commands = prepared.deleteOr(o_2.E)
                        if (commands != null) {
                            (second as v0_2).a(commands)
                        }
                    }

                    // Ordinal 25 spans the whole text, so "hello" becomes 0..5. cachedX is cleared
                    // even for an empty text, which leaves the selection unchanged.
                    25 -> {
                        prepared.cache.cachedX = null
                        val text = prepared.text
                        if (text.text.length > 0) {
                            prepared.setSelection(0, text.text.length)
                        }
                    }

                    26 -> {
                        // Ordinals 26 to 41 each run one movement and then call selectMovement.
                        // Their order does not follow ordinals 2 to 15; for example, 34 is
                        // moveLeftWord while 3 is moveLeftWord and 2 is moveRightWord.
                        prepared.moveLeft()
                        prepared.selectMovement()
                    }

                    27 -> {
                        prepared.moveRight()
                        prepared.selectMovement()
                    }

                    28 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        // selectMovement runs even when the guarded move above was skipped, for
                        // example on empty text.
                        prepared.selectMovement()
                    }

                    29 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutResult = prepared.layoutResult
                            if (layoutResult != null) {
                                val offset = prepared.lineOffset(layoutResult, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }

                    30 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }

                    31 -> {
                        if (prepared.text.text.length > 0) {
                            val layoutProxy = prepared.layoutProxy
                            if (layoutProxy != null) {
                                val offset = prepared.pageOffset(layoutProxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.selectMovement()
                    }

                    32 -> {
                        prepared.cache.cachedX = null
                        if (prepared.text.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }

                    33 -> {
                        prepared.cache.cachedX = null
                        val text = prepared.text
                        if (text.text.length > 0) {
                            val length = text.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                    }

                    34 -> {
                        prepared.moveLeftWord()
                        prepared.selectMovement()
                    }

                    35 -> {
                        prepared.moveRightWord()
                        prepared.selectMovement()
                    }

                    36 -> {
                        prepared.moveNextParagraph()
                        prepared.selectMovement()
                    }

                    37 -> {
                        prepared.movePrevParagraph()
                        prepared.selectMovement()
                    }

                    38 -> {
                        prepared.moveLineStart()
                        prepared.selectMovement()
                    }

                    39 -> {
                        prepared.moveLineEnd()
                        prepared.selectMovement()
                    }

                    40 -> {
                        prepared.moveLineLeft()
                        prepared.selectMovement()
                    }

                    41 -> {
                        prepared.moveLineRight()
                        prepared.selectMovement()
                    }

                    42 -> {
                        prepared.cache.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val selection = prepared.selection
                            // Ordinal 42 collapses to the low 32 bits of the packed selection, so
                            // (2 shl 32) or 9 becomes 9..9.
                            val end = (selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }

                    43 -> {
                        val keyInput = second as v0_2
                        // Ordinal 43: when keyInput.e is false, a newline CommitText is sent
                        // through a. Otherwise a.u is invoked with an ImeActionValue built from
                        // keyInput.l and no text is committed.
                        if (!keyInput.e) {
                            keyInput.a(ListUtils.listOf(CommitText("\n", 1)))
                        } else {
                            keyInput.a.u.invoke(ImeActionValue(keyInput.l))
                        }
                    }

                    44 -> {
                        val keyInput = second as v0_2
                        // Ordinal 44 commits a tab when e is false. Otherwise it sets the
                        // BooleanRef in third to false and commits nothing.
                        if (!keyInput.e) {
                            keyInput.a(ListUtils.listOf(CommitText("\t", 1)))
                        } else {
                            (third as BooleanRef).element = false
                        }
                    }

                    45 -> {
                        val keyInput = second as v0_2
                        var restored: EditValue? = null
                        val history = keyInput.h
                        // Ordinal 45 first passes history.a a copy of prepared.value that carries
                        // prepared's text and selection. It does this before the stack step below,
                        // so the current state goes in before anything is popped.
                        if (history != null) {
                            val selection = prepared.selection
                            val text = prepared.text
                            history.a(EditValue.copy(prepared.value, text, selection, 4))
                        }
                        val undoHistory = keyInput.h
                        if (undoHistory != null) {
                            val current = undoHistory.b
                            if (current != null) {
                                // The pop requires a node below the top. With only one node in b,
                                // nothing changes and k is not invoked.
                                val previous = current.next as StackNode?
                                if (previous != null) {
                                    undoHistory.b = previous
                                    // Example: b holds "abc" over "ab" and d is 5. Afterwards b
                                    // points at the "ab" node, d is 2, c gets a node holding
                                    // "abc", and k receives the "ab" value.
                                    undoHistory.d -= (current.value as EditValue).annotatedString.text.length
                                    val undone = current.value as EditValue
                                    val redoTop = undoHistory.c
                                    undoHistory.c = StackNode(2, redoTop, undone)
                                    restored = previous.value as EditValue
                                }
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }

                    46 -> {
                        val keyInput = second as v0_2
                        var restored: EditValue? = null
                        val history = keyInput.h
                        if (history != null) {
                            // Ordinal 46 pops the top of c, pushes that value back onto b, adds
                            // its text length to d and passes it to k. Continuing the example,
                            // "abc" returns and d goes back to 5. An empty c invokes nothing, and
                            // unlike 45 no call to history.a is made first.
                            val redoTop = history.c
                            if (redoTop != null) {
                                history.c = redoTop.next as StackNode?
                                val redone = redoTop.value as EditValue
                                val undoTop = history.b
                                history.b = StackNode(2, undoTop, redone)
                                val undoSize = history.d
                                history.d = redone.annotatedString.text.length + undoSize
                                restored = redoTop.value as EditValue
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }

                    else -> {}
                }
                Unit
            }

            15 -> {
                val receiver = p1 as SemanticsReceiver
                val description = first as String
                val propertyKey = SemanticsProperties.d
                // The description from first is always set through SemanticsProperties.d. An
                // action under SemanticsActions.s, built from DrawerAction selector 1 with the
                // scope in third, is added only while the drawer's current value is Open.
                propertyKey.a(receiver, description)
                val drawerState = second as DrawerState
                if ((drawerState.swipeState.currentValue.value as DrawerValue) == DrawerValue.Open) {
                    val closeAction = DrawerAction(1, drawerState, third as TaskScope)
                    val actionKey = SemanticsActions.s
                    val action = AccessibilityActionValue(null, closeAction)
                    (receiver as SemanticsConfiguration).p(actionKey, action)
                }
                Unit
            }

            16 -> {
                consumeDelta((p1 as Number).toFloat())
                Unit
            }

            17 -> disposableEffect(p1 as EffectScope)

            18 -> {
                val node = p1 as DropNode
                // Called once per visited node. Each node's acceptDrop answer is ORed into the
                // shared BooleanRef, so it ends true if any node accepted; for example, answers
                // false, true, false leave it true. Accepting nodes are added to the manager's
                // interestedNodes.
                val accepted = first as BooleanRef
                val previous = accepted.element
                val interested = node.acceptDrop(second as DropEvent)
                val root = third as DropNode
                if (interested) {
                    (g_2.B(root).dragAndDropManager as DragDropManager).interestedNodes.add(node)
                }
                accepted.element = previous or interested
                true
            }

            19 -> {
                // Only a DropTargetNode that is already in interestedNodes and contains the drag
                // position qualifies. The first such node visited is stored in first's ObjectRef
                // and stops the walk with CancelTraversal; every other node returns
                // ContinueTraversal.
                val node = p1 as u0_2
                if (node is DropTargetNode) {
                    if ((g_2.B(second as DropNode).dragAndDropManager as DragDropManager).interestedNodes.contains(node)) {
                        val event = third as DropEvent
                        if (UiHelpers.containsOffset(node, OffsetPacker.pack(event.dragEvent.x, event.dragEvent.y))) {
                            (first as ObjectRef).element = node
                            return t0_2.CancelTraversal
                        }
                    }
                }
                t0_2.ContinueTraversal
            }

            20 -> {
                draw(p1 as DrawingScope)
                Unit
            }

            21 -> {
                // The order is fixed: the handler in first sees the cause, then the channel is
                // closed with that same cause, then the buffered elements are drained.
                val cause = p1 as Throwable
                (first as Function1<Any?, Any?>).invoke(cause)
                val holder = second as ChannelHolder
                (holder.channel as EventChannel).close(cause)
                // Hand every element still buffered in the channel to the handler.
                var handled: Unit?
                do {
                    var element: Any? = (holder.channel as EventChannel).tryReceive()
                    // A ChannelFailure result is treated like a null element, so either one ends
                    // the loop after the last buffered element has gone to third together with the
                    // cause.
                    if (element is ChannelFailure) {
                        element = null
                    }
                    if (element == null) {
                        handled = null
                    } else {
                        (third as Function2<Any?, Any?, Any?>).invoke(element, cause)
                        handled = Unit
                    }
                } while (handled != null)
                Unit
            }

            // This is the case the three-argument constructor always selects.
            22 -> disposableEffect(p1 as EffectScope)

            23 -> {
                val entry = p1 as BackStackEntry
                // Only entries whose destination is a Destination are processed; all others map to
                // null. If the navigator returns null, the result is null. If it returns the same
                // destination, the original entry is kept. If it returns a different destination,
                // a new entry is created with target.addDefaultArguments applied to the entry's
                // arguments.
                val destination = entry.destination as? Destination
                var result: Any? = null
                if (destination != null) {
                    val navigator = first as Navigator
                    entry.arguments()
                    Checks.consume(third)
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        if (target == destination) {
                            result = entry
                        } else {
                            val navigatorState = navigator.navigatorState()
                            val args: Bundle? = target.addDefaultArguments(entry.arguments())
                            val host = navigatorState.controller
                            result = EntryFactory.create(
                                host.context, target, args, host.lifecycleState(), host.viewModelProvider
                            )
                        }
                    }
                }
                result
            }

            24 -> disposableEffect(p1 as EffectScope)

            // Passes first, the input and the two stages to t_2.e and returns its result
            // unchanged.
            25 -> t_2.e(first as t_2, p1 as PipelineInput, second as PipelineStage, third as PipelineStage)

            26 -> {
                val context = p1 as Context
                // A new ComposeView is created for the given context on every call. Its content is
                // a ContentLambda combining the wrapper, theme and content, and the view itself is
                // returned.
                val view = ComposeView(context)
                val theme = first as ThemeSettings
                val content = second as Function2<Any?, Any?, Any?>
                val wrapper = third as Function2<Any?, Any?, Any?>
                val root = ContentLambda(wrapper, theme, content, view, 1)
                view.setContent(ComposableBlock(root, true, 762771745))
                view
            }

            27 -> {
                // Cases 27 and 28 each have their own branch in lazyContent.
                lazyContent(p1 as LazyListBuilder)
                Unit
            }

            28 -> {
                lazyContent(p1 as LazyListBuilder)
                Unit
            }

            else -> {
                // Every id without a branch above lands here and casts p1 to LazyListBuilder.
                // lazyContent then uses its detail-layout branch for every id except 27 and 28.
                lazyContent(p1 as LazyListBuilder)
                Unit
            }
        }
    }
}
