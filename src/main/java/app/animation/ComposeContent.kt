/*
 * Bundles many small Compose bodies into one three-argument function object: `kind` picks the body
 * and `captured` supplies its data. invoke casts its three arguments to the types that kind
 * expects, then forwards to a helper. composedModifier returns modifiers, item fills lazy list
 * items, footerContent fills padding-scoped content, cardItemContent fills card slots,
 * animatedContent fills overlays, and measure answers layout measurement. Kind 5 remembers a size
 * holder and wraps it in a new kind 4 instance, whose measure later reads that holder's f value
 * during layout. Remembered values are read through rememberedValue in a fixed sequence inside
 * each branch, so that sequence must stay the same from one composition to the next.
 */
package app.animation

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.text.H0_2
import androidx.compose.foundation.text.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import java.util.Arrays
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import card.CardStyle
import card.LabeledCardStyle
import cards.CardEntry
import cards.CardItemImage
import app.ui.home.ExercisesViewState
import app.ui.home.TipsViewState
import carditem.CardItemState
import checks.Checks
import events.EventParams
import exerciseitem.ExerciseItemEvent
import exerciselist.ExerciseItem
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import footer.FooterState
import functions.ComposableContentFunction
import app.gift.send.SendGiftState
import graphics.Brush
import graphics.Brushes
import graphics.Color
import groups.ComposerGroups
import header.HeaderState
import helpers.ComposeCounter
import input.ExerciseNextEvent
import input.MagnifierDefaults
import input.MagnifierSizeUpdater
import lambdas.LambdaBase
import lambdas.RuntimeHelpers
import layout.Arrangement
import layout.BoxLayout
import layout.BoxWithConstraintsScope
import layout.CardScope
import layout.ColumnLayout
import layout.InsetsPaddingModifier
import layout.PaddingValues
import layout.ResponsiveItemScope
import layout.WindowInsets
import app.ui.layout.LazyItemScope
import magnifier.CenterProvider
import magnifier.MagnifierFactory
import app.ui.compose.Icon
import measure.ContentScales
import measure.ListMeasure
import measure.ListScope
import measure.MeasureResult
import media.MediaCard
import motion.AlgoPreviewEvent
import motion.SpringSpec
import motion.TransitionSegment
import overlay.MessageOverlay
import overlay.OverlayContent
import overlay.OverlayState
import overlayviews.OverlayViews
import panel.PanelState
import platform.CompositionLocals
import platform.InspectorInfos
import responsive.ResponsiveScreen
import runtime.Applier
import runtime.ComposeContentBlock
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import runtime.StructuralEqualityPolicy
import scale.ContentScale
import selected.SelectedState
import selection.SelectionState
import shapes.RoundedCorners
import speech.ViewEvent
import states.States
import style.TextAlign
import summary.SummaryState
import summaryviews.SummaryViews
import support.ComposeSupport
import text.TextStyle
import theme.AppColors
import theme.AppShapes
import app.theme2.AppSpacing
import app.theme2.AppTheme
import theme.AppTypography
import theme.Palette
import toolkit.ToolkitExerciseItem
import toolkit.ToolkitSection
import ui3.Alignment
import ui3.ModifierRoot
import uikit.UiElement
import unit.Constraints
import unit.Density
import unit.IntSize
import unit.LayoutDirection

/**
 * `kind` is fixed at construction and selects the branch in every method. `captured` is cast to a
 * different type per kind, so an instance built with a value of the wrong type fails with
 * ClassCastException only when that branch runs.
 */
class ComposeContent(val captured: Any?, val kind: Int) : LambdaBase(3), ComposableContentFunction {
    /**
     * Handles kinds 3, 5 and 6 directly, and kind 8 through the else branch, since invoke calls it
     * for no other kind. Each branch wraps its work in one outer replaceable group and returns a
     * modifier derived from captured.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel when the slot holds nothing yet. Each remember
        // block below compares against it by identity, so its value is built on the first
        // composition of that group.
        val empty = ComposerCompanion.empty
        return when (kind) {
            3 -> {
                val composerImpl = composer as ComposerImpl
                // Kind 3 remembers an InsetsPaddingModifier keyed on the captured insets. It is
                // rebuilt only when changed(insets) reports a new value; otherwise the stored
                // instance is returned again.
                composerImpl.startReplaceableGroup(-1415685722)
                val insets = captured as WindowInsets
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(insets)
                var remembered = composerImpl.rememberedValue()
                // The block runs when the insets changed or no value has been stored yet. In both
                // cases updateValue stores the new instance so the next composition finds it.
                if (changed || remembered === empty) {
                    remembered = InsetsPaddingModifier(insets)
                    composerImpl.updateValue(remembered)
                }
                // Closes the inner remember group before the outer group ends below. The two end
                // calls must stay in this order to pair with the two starts.
                composerImpl.end(false)
                val paddingModifier = remembered as InsetsPaddingModifier
                composerImpl.end(false)
                paddingModifier
            }
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals. All
                // three feed the size holder and its change check further down.
                val density = composerImpl.consume(CompositionLocals.density) as Density
                val fontFamilyResolver = composerImpl.consume(CompositionLocals.fontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirection
                val style = captured as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Uses the non-short-circuit `or`, so both changed calls run whatever the first
                // returns.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    // The resolved style is recomputed only when the raw style or the layout
                    // direction changed. The resolved style, not the raw one, then keys the
                    // typeface lookup and the size check.
                    resolved = RuntimeHelpers.resolveDefaults(style, layoutDirection)
                    composerImpl.updateValue(resolved)
                }
                composerImpl.end(false)
                val resolvedStyle = resolved as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceState = composerImpl.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // Missing span attributes get defaults before resolving: a null weight becomes
                    // FontWeight.normal, a null style becomes 0 and a null synthesis becomes 1.
                    // For example, a span with only a family set resolves as (family, normal, 0,
                    // 1).
                    val weight = if (fontWeight == null) FontWeight.normal else fontWeight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    // The resolver returns a State that is remembered until the resolver or the
                    // resolved style changes. Its value is read again further down, so a typeface
                    // that arrives later still counts as a changed input.
                    typefaceState = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                    composerImpl.updateValue(typefaceState)
                }
                composerImpl.end(false)
                val typeface = typefaceState as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                var sizeState = composerImpl.rememberedValue()
                // This block has no keys, so it runs only when the slot is empty, on the first
                // composition of this group. Afterwards the holder is updated in place rather than
                // replaced.
                if (sizeState === empty) {
                    val value = typeface.value
                    val newSize = H0_2()
                    sizeState = newSize
                    newSize.a = layoutDirection
                    newSize.b = density
                    newSize.c = fontFamilyResolver
                    newSize.d = style
                    newSize.e = value
                    // The f field is filled from u0_2.b using the raw style, density and resolver.
                    // The measure branch later splits it into a width and a height.
                    newSize.f = u0_2.b(style, density, fontFamilyResolver)
                    composerImpl.updateValue(sizeState)
                }
                composerImpl.end(false)
                val size = sizeState as H0_2
                // The typeface value is read on every composition so that it can be compared with
                // the copy kept in the holder.
                val value = typeface.value
                // Recompute the minimum size only when an input changed.
                if (layoutDirection !== size.a || density != size.b || fontFamilyResolver != size.c || resolvedStyle != size.d
                        || value != size.e) {
                    // The fields are overwritten in place on the same holder object. Anything
                    // already holding the holder, including the kind 4 measure body, sees the new
                    // f without a new instance.
                    size.a = layoutDirection
                    size.b = density
                    size.c = fontFamilyResolver
                    size.d = resolvedStyle
                    size.e = value
                    size.f = u0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // Wraps the holder in a kind 4 instance. That instance's measure reads the
                // holder's f each time layout runs, so measurement uses the latest value stored
                // above.
                val result = androidx.compose.ui.layout.a_2.e(ModifierRoot.instance, ComposeContent(size, 4))
                composerImpl.end(false)
                result
            }
            // Kind 6 remembers a mutable IntSize starting at IntSize(0L), with structural
            // equality. Writing a size equal to the current one does not count as a change.
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.density) as Density
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = States.mutableStateOf(IntSize(0L), StructuralEqualityPolicy.instance)
                    composerImpl.updateValue(remembered)
                }
                composerImpl.end(false)
                val sizeState = remembered as MutableState<*>
                val event = captured as ExerciseNextEvent
                // The center provider is built from the captured event and the size state. It is
                // created anew on every composition rather than remembered.
                val center = CenterProvider(6, event, sizeState)
                composerImpl.startReplaceableGroup(-233457119)
                // The size updater is rebuilt when the size state object or density changes. The
                // state object is remembered without keys, so density changes are what normally
                // trigger a rebuild.
                val changed = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var sizeUpdater = composerImpl.rememberedValue()
                if (changed || sizeUpdater === empty) {
                    sizeUpdater = MagnifierSizeUpdater(density, sizeState, 1)
                    composerImpl.updateValue(sizeUpdater)
                }
                val function = sizeUpdater as Function1<*, *>
                composerImpl.end(false)
                val springSpec: SpringSpec = MagnifierDefaults.springSpec
                val factory = MagnifierFactory(2, center, function)
                // The factory combines the center provider and the size updater.
                // ComposeCounter.composed attaches it to the incoming modifier with no inspector
                // info.
                val result = ComposeCounter.composed(modifier, InspectorInfos.noInspectorInfo, factory)
                composerImpl.end(false)
                result
            }
            else -> {
                // Reached for kind 8. Only a selection equal to SelectedState.instance gets a
                // solid brush in the theme's highlight color; every other selection leaves the
                // brush null.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1250717149)
                val selection = captured as SelectionState
                composerImpl.startReplaceableGroup(-43684868)
                val brush: Brush?
                if (selection == SelectedState.instance) {
                    Brushes.marker
                    brush = ContentScale.solidColorBrush((composerImpl.consume(AppTheme.colors) as AppColors).highlight)
                } else {
                    brush = null
                }
                composerImpl.end(false)
                // With a brush, the call receives the modifier, the brush and a rounded shape
                // built from the theme's corner radius. Without a brush, the incoming modifier is
                // returned as it is, so unselected items add nothing.
                val result = if (brush != null)
                    androidx.compose.foundation.a_2.d(modifier, brush,
                            RoundedCorners.rounded((composerImpl.consume(AppTheme.shapes) as AppShapes).cornerRadius), 0.0f, 4)
                else modifier
                composerImpl.end(false)
                result
            }
        }
    }

    /**
     * Bodies for lazy list items: kinds 11, 13 and 14 directly, and kind 19 through else. The
     * scope argument is never read; only changed and captured shape the output.
     */
    fun item(scope: LazyItemScope, composer: Composer, changed: Int) {
        val root = ModifierRoot.instance
        when (kind) {
            11 -> {
                // Skip rule: when changed masked with 0x51 equals 16 and the composer is skipping,
                // the previous output is kept and the body does not run. For changed = 0x10 the
                // mask gives 16, so skipping is possible; for 0x11 it gives 17, so the body always
                // runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 11 shows the captured string as a section title. Its modifier is built from
                // root using screenPadding, spaceMedium and spaceSmall from the theme spacing.
                val title = captured as String
                val spacing = AppTheme.spacing
                val composerImpl = composer as ComposerImpl
                UiElement.sectionTitle(title,
                        androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.a_2.t(root,
                                (composerImpl.consume(spacing) as AppSpacing).screenPadding, 0.0f, 2), 0.0f,
                                (composerImpl.consume(spacing) as AppSpacing).spaceMedium, 0.0f,
                                (composerImpl.consume(spacing) as AppSpacing).spaceSmall, 5),
                        composer, 0, 0)
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 13 renders the captured event's values as one list item and passes 0 rather
                // than its own changed flags.
                ViewEvent.listItem((captured as EventParams).values, composer, 0)
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = AppTheme.spacing
                val composerImpl = composer as ComposerImpl
                // Kind 14 emits two texts for the captured section. The title uses bodyLarge with
                // spaceLarge passed twice to its modifier; the body uses bodySmall with
                // spaceExtraLarge.
                val modifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f,
                        (composerImpl.consume(spacing) as AppSpacing).spaceLarge, 0.0f,
                        (composerImpl.consume(spacing) as AppSpacing).spaceLarge, 5)
                val section = captured as ToolkitSection
                // Both strings are looked up from resource ids during composition, so the section
                // keeps only ids, not text.
                val title = ComposeCounter.stringResource(section.titleRes, composer)
                val typography = AppTheme.typography
                ViewEvent.text(title, modifier, 0L, (composerImpl.consume(typography) as AppTypography).bodyLarge, null, null,
                        null, 0, false, 0, null, composer, 0, 0, 2036)
                val bodyModifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, 0.0f,
                        (composerImpl.consume(spacing) as AppSpacing).spaceExtraLarge, 7)
                ViewEvent.text(ComposeCounter.stringResource(section.bodyRes, composer), bodyModifier, 0L,
                        (composerImpl.consume(typography) as AppTypography).bodySmall, null, null, null, 0, false, 0, null,
                        composer, 0, 0, 2036)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = AppTheme.spacing
                // Kind 19 renders the captured card entry, with spaceCompact from the theme passed
                // into its modifier.
                val modifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, 0.0f,
                        ((composer as ComposerImpl).consume(spacing) as AppSpacing).spaceCompact, 7)
                ViewEvent.itemCard(captured as CardEntry, modifier, composer, 0, 0)
            }
        }
    }

    /**
     * Overlay bodies for kinds 27 and 28. Both emit nothing when the content is not of the
     * expected subtype, instead of failing.
     */
    fun animatedContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        var message: MessageOverlay? = null
        when (kind) {
            27 -> {
                val content = captured as OverlayContent
                // Only a MessageOverlay shows its text here; any other OverlayContent leaves
                // message null and nothing is emitted.
                if (content is MessageOverlay) {
                    message = content
                }
                if (message != null) {
                    OverlayViews.message(message.text, composer, 0)
                }
            }
            else -> {
                // For kind 28 the state's content is used only if it is an OverlayContent. A null
                // content or any other type leaves the overlay empty.
                val inner = (captured as OverlayState).content
                val content: OverlayContent?
                if (inner is OverlayContent) {
                    content = inner
                } else {
                    content = null
                }
                if (content != null) {
                    OverlayViews.overlay(content, null, composer, 0, 2)
                }
            }
        }
    }

    /**
     * Entry point for all kinds; callers must pass arguments of the types each branch casts to.
     * Kinds 0, 1 and 4 return a MeasureResult, kinds 3, 5, 6 and 8 return a Modifier, and kind 2
     * returns the captured value. All other kinds emit UI and return Unit, and kinds from 29
     * upward fall through to footerContent.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Passed as the fixed int argument to applyModifierContent in kind 23.
        val zero = 0
        return when (kind) {
            // The constraints arrive boxed; their packed Long value is unwrapped before measuring.
            0 -> measure(p1 as ListScope, p2 as ListMeasure, (p3 as Constraints).value)
            1 -> measure(p1 as ListScope, p2 as ListMeasure, (p3 as Constraints).value)
            2 -> {
                // Kind 2 ignores the segment and the int and returns the captured value inside an
                // otherwise empty replaceable group. Every segment therefore gets the same result.
                p1 as TransitionSegment
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(438406499)
                val spec = captured as AlgoPreviewEvent
                composerImpl.end(false)
                spec
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            4 -> measure(p1 as ListScope, p2 as ListMeasure, (p3 as Constraints).value)
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            7 -> {
                // Kind 7 uses two composers. The node composer from p1 receives the node updates;
                // the p2 composer supplies the compound key hash and materializes the captured
                // modifier.
                val nodeComposer = (p1 as ComposeContentBlock).composer
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val keyHash = (composer as ComposerImpl).compoundKeyHash
                val modifier = ComposeCounter.materializeModifier(composer, captured as Modifier)
                val composerImpl = nodeComposer as ComposerImpl
                composerImpl.startReplaceableGroup(509942095)
                ComposeSupport.updateNode(composerImpl, modifier, androidx.compose.ui.node.k_2.d)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                // The key hash is written when the node is being inserted or when the stored value
                // differs, so an unchanged hash causes no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerGroups.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                composerImpl.end(false)
                Unit
            }
            8 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composedModifier(modifier, composer)
            }
            9 -> {
                footerContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            10 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            11 -> {
                item(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            12 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            13 -> {
                item(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            14 -> {
                item(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            15 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            16 -> {
                footerContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            17 -> {
                footerContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            18 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            19 -> {
                item(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            20 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            21 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            22 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            23 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // dirty starts from the caller's flags. If the low 0xe bits are empty, it records
                // whether the scope changed: 4 when it did, 2 when it did not.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Example: changed = 16 with an unchanged scope gives dirty = 18, and 18 masked
                // with 0x5b is 18, so a skipping composer skips. A changed scope gives dirty = 20,
                // which masks to 16, so the body runs.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box side is derived from the available width; a maxWidth of 400 gives
                    // about 216.4. The same value sizes the background image and the inner box, so
                    // the two match.
                    val size = scope.maxWidth() * 0.5410628f
                    val root = ModifierRoot.instance
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                    val scale = ContentScales.fill
                    // The top image uses ContentScales.fill and is emitted before the column, as a
                    // separate child of the surrounding scope.
                    androidx.compose.foundation.a_2.c(ComposeSupport.painterResource(2131231098, composer), null, fillWidth,
                            null, scale, 0.0f, null, composer, 25016, 104)
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                    val horizontal = Alignment.centerHorizontally
                    val style = captured as CardStyle
                    val composerImpl = composer as ComposerImpl

                    // Column
                    composerImpl.startReplaceableGroup(-483455358)
                    // Opens the column node in a fixed sequence. First the measure policy, then
                    // creating or reusing the node, then the policy, locals and key hash updates,
                    // then the content group. The endLayoutGroups calls near the end of this
                    // branch pair with these starts.
                    val policy: MeasurePolicy = ColumnLayout.measurePolicy(Arrangement.top, horizontal, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val constructor = androidx.compose.ui.node.k_2.b
                    val content = androidx.compose.ui.layout.a_2.g(columnModifier)
                    // Precondition: the composer's applier must be an Applier; otherwise
                    // invalidApplier is called and the branch throws. The result is computed once
                    // here and reused for the two boxes below.
                    val validApplier = composerImpl.applier is Applier
                    if (!validApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // When inserting, a new node is created from constructor. On recomposition,
                    // the node already at this position is reused and only updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                    // The measure policy and locals are pushed through updateNode, so the node
                    // receives them on every composition of this group.
                    ComposeSupport.updateNode(composerImpl, policy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.k_2.e
                    ComposeSupport.updateNode(composerImpl, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.k_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerGroups.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerGroups.applyModifierContent(composerImpl, content, composerImpl, zero, 2058660585)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.f(root, 3.631579f),
                            composerImpl)

                    // Outer box
                    composerImpl.startReplaceableGroup(733328855)
                    // The outer box uses top-start alignment. It holds the optional background
                    // image and the inner box.
                    val boxPolicy: MeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentLocalMap()
                    val boxContent = androidx.compose.ui.layout.a_2.g(root)
                    if (!validApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
                    ComposeSupport.updateNode(composerImpl, boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        ComposerGroups.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposerGroups.applyModifierContent(composerImpl, boxContent, composerImpl, zero, 2058660585)
                    composerImpl.startReplaceableGroup(-868482032)
                    // The background image appears only when the style asks for it. The
                    // surrounding replaceable group keeps the group layout the same whether or not
                    // the image is emitted.
                    if (style.showBackground()) {
                        val backgroundModifier = androidx.compose.foundation.layout.c_2.j(root, size)
                        androidx.compose.foundation.a_2.c(ComposeSupport.painterResource(2131230816, composerImpl), null,
                                backgroundModifier, null, null, 0.0f, null, composerImpl, 56, 120)
                    }
                    composerImpl.end(false)
                    val sizedModifier = androidx.compose.foundation.layout.c_2.j(root, size)
                    val iconPadding = 20f
                    // iconPadding (20) is passed to a_2.r here for the sized box and again below
                    // for the icon modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(sizedModifier, iconPadding)
                    val center = Alignment.center

                    // Inner box holding the gradient and the icon
                    composerImpl.startReplaceableGroup(733328855)
                    // The inner box aligns its children to the center, and both the gradient and
                    // the icon are its children.
                    val innerPolicy: MeasurePolicy = BoxLayout.measurePolicy(center, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocals = composerImpl.currentLocalMap()
                    val innerContent = androidx.compose.ui.layout.a_2.g(paddedModifier)
                    if (!validApplier) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeSupport.updateNode(composerImpl, innerPolicy, setMeasurePolicy)
                    ComposeSupport.updateNode(composerImpl, innerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposerGroups.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposerGroups.applyModifierContent(composerImpl, innerContent, composerImpl, zero, 2058660585)
                    val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    // progress comes from the style and is the first argument to the gradient
                    // background.
                    val progress = style.progress()
                    Color.withAlpha(Palette.overlayStrong, 0.8f)
                    Color.withAlpha(Palette.overlaySoft, 0.7f)
                    val violetStops = arrayOfNulls<Pair<Float, Color>>(4)
                    val primaryColors = arrayOfNulls<Color>(2)
                    val violet4 = Palette.violet4
                    primaryColors[0] = Color(violet4)
                    val violet3 = Palette.violet3
                    primaryColors[1] = Color(violet3)
                    val buttonColors = listOf(*primaryColors)
                    violetStops[0] = Pair(0.15f, Color(Palette.violet1))
                    violetStops[1] = Pair(0.3f, Color(Palette.violet2))
                    violetStops[2] = Pair(0.38f, Color(violet3))
                    violetStops[3] = Pair(0.83f, Color(violet4))
                    val redStops = arrayOfNulls<Pair<Float, Color>>(4)
                    redStops[0] = Pair(0.03f, Color(Palette.red1))
                    redStops[1] = Pair(0.21f, Color(Palette.red2))
                    redStops[2] = Pair(0.38f, Color(Palette.red3))
                    redStops[3] = Pair(0.83f, Color(Palette.red4))
                    val greenStops = arrayOfNulls<Pair<Float, Color>>(4)
                    greenStops[0] = Pair(0.03f, Color(Palette.green1))
                    greenStops[1] = Pair(0.21f, Color(Palette.green2))
                    greenStops[2] = Pair(0.38f, Color(Palette.green3))
                    greenStops[3] = Pair(0.83f, Color(Palette.green4))
                    val blueStops = arrayOfNulls<Pair<Float, Color>>(4)
                    blueStops[0] = Pair(0.03f, Color(Palette.blue1))
                    blueStops[1] = Pair(0.21f, Color(Palette.blue2))
                    blueStops[2] = Pair(0.38f, Color(Palette.blue3))
                    blueStops[3] = Pair(0.83f, Color(Palette.blue4))
                    // Only the violet stops reach the gradient. The copy holds four pairs: violet1
                    // at 0.15, violet2 at 0.3, violet3 at 0.38 and violet4 at 0.83.
                    val stops = Arrays.copyOf(violetStops, 4)
                    val colors = AppTheme.colors
                    // The gradient is drawn with the fillSize modifier, the four stops, and the
                    // theme's buttonBackground color.
                    ViewEvent.gradientBackground(progress, stops, (composerImpl.consume(colors) as AppColors).buttonBackground,
                            10, fillSize, composerImpl, 27648, 0)
                    val iconModifier = androidx.compose.foundation.layout.a_2.r(fillSize, iconPadding)
                    // The icon's resource id comes from the style, and the icon is tinted with the
                    // theme's onButton color.
                    Icon.draw(ComposeSupport.painterResource(style.icon().resId, composerImpl), null, iconModifier,
                            (composerImpl.consume(colors) as AppColors).onButton, composerImpl, 440, 0)
                    // Two endLayoutGroups calls follow the two nested boxes, so adding or removing
                    // a box above needs a matching change here.
                    ComposerGroups.endLayoutGroups(composerImpl, false, true, false, false)
                    ComposerGroups.endLayoutGroups(composerImpl, false, true, false, false)
                    composerImpl.startReplaceableGroup(2124665418)
                    // Only a LabeledCardStyle adds a label. It uses the style's labelRes with
                    // bodyLarge and is placed after the boxes inside the column.
                    if (style is LabeledCardStyle) {
                        val labelModifier = ViewEvent.labelModifier(root)
                        ViewEvent.text(ComposeCounter.stringResource(style.labelRes, composerImpl), labelModifier, 0L,
                                (composerImpl.consume(AppTheme.typography) as AppTypography).bodyLarge, null, null,
                                TextAlign(3), 0, false, 0, null, composerImpl, 0, 0, 1972)
                    }
                    // This call uses different flags from the two box closes and follows the
                    // column's last child. The outer group from the else branch then ends.
                    ComposerGroups.endLayoutGroups(composerImpl, false, false, true, false)
                    composerImpl.end(false)
                }
                Unit
            }
            24 -> {
                val scope = p1 as ResponsiveItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Kind 24 skips under the same masked check as the item bodies; otherwise it
                // passes the captured screen's items to responsiveItems.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeSupport.responsiveItems((captured as ResponsiveScreen).items, composer, 0)
                }
                Unit
            }
            25 -> {
                cardItemContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            26 -> {
                footerContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            27 -> {
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            28 -> {
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                footerContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Bodies that receive content padding: kinds 9, 16, 17 and 26, and through else the kinds from
     * 29 upward. Each first folds a changed(padding) result into flags if the caller left the 0xe
     * bits empty. It then skips when flags masked with 0x5b equal 18 and the composer is skipping.
     */
    fun footerContent(padding: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        when (kind) {
            9 -> {
                // When the caller already set bits in 0xe, those bits are kept and
                // changed(padding) is not called.
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as FooterState
                ComposeSupport.footerButtons(state.heading, state.details, state.label, state.primaryAction,
                        state.secondaryAction, padding, composer, 0x240 or ((flags shl 15) and 0x70000))
            }
            16 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // (flags shl 3) and 0x70 moves the padding bits into 0x70, so flags = 4 passes
                // 0x20 and flags = 2 passes 0x10.
                ComposeCounter.giftFooter((captured as SendGiftState).content, padding, composer, (flags shl 3) and 0x70)
            }
            17 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val panel = (captured as PanelState).panel
                // Nothing is drawn while the panel is null. When a panel exists, only the 0xe bits
                // of flags are forwarded.
                if (panel != null) {
                    ComposeSupport.panel(padding, panel, composer, flags and 0xe)
                }
            }
            26 -> {
                // This is the same flag fold as the other kinds, written with the condition
                // reversed: 2 when the padding is unchanged, 4 when it changed.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!(composer as ComposerImpl).changed(padding)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val root = ModifierRoot.instance
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(root, padding)
                val spacing = AppTheme.spacing
                val composerImpl = composer as ComposerImpl
                // The column modifier starts from the modifier built with the incoming padding,
                // then adds spaceCompact and screenPadding from the theme.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.u(paddedModifier,
                        0.0f, (composerImpl.consume(spacing) as AppSpacing).spaceCompact, 0.0f, 0.0f, 13),
                        (composerImpl.consume(spacing) as AppSpacing).screenPadding, 0.0f, 2)
                val state = captured as HeaderState
                // Builds a column node the same way kind 23 does, except that content is applied
                // through applyUpdaterContent with a ComposeContentBlock wrapper. Its children
                // follow in order: the header, a spacer, then the bottom spacer.
                composerImpl.startReplaceableGroup(-483455358)
                val policy: MeasurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val constructor = androidx.compose.ui.node.k_2.b
                val content = androidx.compose.ui.layout.a_2.g(columnModifier)
                // Same applier precondition as in kind 23: anything other than an Applier leads to
                // invalidApplier and a throw.
                if (composerImpl.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeSupport.updateNode(composerImpl, policy, androidx.compose.ui.node.k_2.f)
                ComposeSupport.updateNode(composerImpl, locals, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerGroups.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerGroups.applyUpdaterContent(0, content, ComposeContentBlock(composerImpl), composerImpl, 2058660585)
                // The header is drawn with the c_2.d modifier, given root and 1.0, as its second
                // argument.
                ViewEvent.header(state.header, androidx.compose.foundation.layout.c_2.d(root, 1.0f), null, composerImpl, 48, 4)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(root,
                        (composerImpl.consume(spacing) as AppSpacing).spaceCompact), composerImpl)
                ComposeSupport.bottomSpacer(composerImpl, 0)
                // The single endLayoutGroups call here pairs with the column opened above.
                ComposerGroups.endLayoutGroups(composerImpl, false, true, false, false)
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The summary footer receives the captured state and the padding, with the padding
                // bits shifted into 0x70 as in kind 16.
                SummaryViews.footer(captured as SummaryState, padding, composer, (flags shl 3) and 0x70)
            }
        }
    }

    /**
     * Card slot bodies: kinds 10, 12, 15, 18, 20, 21 and 22 directly, and kind 25 through else.
     * All use the same 0x51 skip rule and ignore the scope; each renders one part of its captured
     * state.
     */
    fun cardItemContent(scope: CardScope, composer: Composer, changed: Int) {
        when (kind) {
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeCounter.cardItem(captured as CardItemState, composer, 0)
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 12 passes the event's content with a null second argument; kind 22 below
                // does the same for an ExerciseItem.
                ComposeSupport.exerciseContent((captured as ExerciseItemEvent).content, null, composer, 0, 2)
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The kind 15 label's text comes from the item's labelRes. It is drawn in the
                // typography's label style, with a color computed from the gradientStart and
                // gradientEnd palette entries.
                val label = ComposeCounter.stringResource((captured as ToolkitExerciseItem).labelRes, composer)
                val typography = AppTheme.typography
                val labelStyle = ((composer as ComposerImpl).consume(typography) as AppTypography).label
                ViewEvent.text(label, null, ComposeSupport.gradientColor(Palette.gradientStart, Palette.gradientEnd, composer),
                        labelStyle, null, null, null, 0, false, 0, null, composer, 0, 0, 2034)
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 18, 20 and 21 differ only in the captured type whose header is passed to
                // cardHeader; all three pass the same trailing arguments.
                ComposeSupport.cardHeader((captured as CardItemImage).header, null, 0L, composer, 0, 6)
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeSupport.cardHeader((captured as TipsViewState).header, null, 0L, composer, 0, 6)
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeSupport.cardHeader((captured as ExercisesViewState).header, null, 0L, composer, 0, 6)
            }
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeSupport.exerciseContent((captured as ExerciseItem).content, null, composer, 0, 2)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 25 renders the captured media card's image and passes the card's caption
                // with it to UiElement.image.
                val modifier = androidx.compose.foundation.layout.c_2.j(ModifierRoot.instance, 80f)
                val card = captured as MediaCard
                UiElement.image(card.image, modifier, card.caption, 0L, composer, 48, 8)
            }
        }
    }

    /**
     * Layout measure bodies for kinds 0 and 1, and kind 4 through else. Each measures its single
     * measurable once and reports a layout exactly the size of the resulting placeable.
     */
    fun measure(scope: ListScope, measurable: ListMeasure, constraints: Long): MeasureResult {
        return when (kind) {
            0 -> {
                // Kind 0 measures with the incoming constraints unchanged. It hands the placeable
                // and the captured entry to EntryPlacement, which places them during layout.
                val placeable = measurable.measure(constraints)
                ListScope.layout(scope, placeable.width, placeable.height,
                        EntryPlacement(1, placeable, captured as ComposableLambdaEntry))
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                // Kind 1 runs Checks.verify on captured before laying out. Placement goes through
                // PlaceableBlock with variant 0.
                Checks.verify(captured)
                if (scope.isLookingAhead()) {
                    throw NullPointerException()
                }
                ListScope.layout(scope, placeable.width, placeable.height, PlaceableBlock(0, placeable))
            }
            else -> {
                androidx.compose.foundation.layout.c_2.b(ModifierRoot.instance, 0.0f, 3)
                // f packs two ints into a Long: the upper 32 bits are the width and the lower 32
                // bits the height. Example: f = (120 shl 32) or 40, with width bounds 0..300 and
                // height bounds 48..500, measures at width 120 and height 48. The lower height
                // bound wins over the remembered 40.
                val minSize = (captured as H0_2).f
                // Measure at least at the remembered minimum size, kept within the incoming constraints.
                val placeable = measurable.measure(Constraints.copy(constraints,
                        (minSize shr 32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), 0,
                        (minSize and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0, 10))
                // The reported size is the measured placeable's, and PlaceableBlock with variant 9
                // places it.
                ListScope.layout(scope, placeable.width, placeable.height, PlaceableBlock(9, placeable))
            }
        }
    }
}
