/*
 * Holds one of several Compose screen bodies behind a single three-argument callable. d routes by
 * kind to one of three render methods: kinds 0 and 2 go to renderSheetContent, kinds 5, 7 and 8 go
 * to renderAnimatedVisibility, and every other kind goes to renderPaddedContent. Each branch casts
 * the untyped arg1, arg2 and arg3 to the types that case needs. The fields are set once in a
 * constructor and never change, so kind fixes the meaning of each slot for the life of the object.
 * Arguments of the wrong type fail with ClassCastException only when d runs. Most branches first
 * test the changed bits and may return without emitting anything.
 */
package app.ui8

import D.H_2
import Dh.l_2
import Eh.n_2
import Eh.p_2
import L.S2_2
import O.N0_2
import O.e_2
import O.m_2
import O.q_2
import T4.w_2
import a0.k_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import banner.TipsDetailsContent
import app.sollevik.start.StartInstructionsState
import cards.ResultCallback
import components.ScreenComponents
import detail.TagItems
import dialogs.MeasurementResultDialogs
import exercise.events.ExerciseSelectionState
import footer.SurveyFooter
import app.ui.event.SectionsView
import header.SheetHeaderContent
import intro.IntroductionListContent
import menu.TitledActionContent
import o5.M_2
import player.ActionLock
import scaffold.PaddedBodyContent
import scaffold.StateContent
import section.ExpandableColumnScope
import sheet.SlotContent
import survey.state.SurveyState
import app.animation.K_2
import tabs.ExerciseSelectionBottomContent
import text.SubmissionError
import theme.Colors
import theme.Shapes
import app.theme2.Spacing
import theme.ThemeLocals
import theme.Typography
import app.elneto.TipsState
import u3.E_2
import wizard.IntroductionState
import app.ui.content2.A_2
import app.ui.content2.g0_2
import app.ui.content2.h0_2
import app.ui.content2.n0_2
import app.ui.content2.z_2

/**
 * Three-argument composable lambda whose body is picked by [kind].
 */
class ContentLambda : p_2, l_2 {
    /**
     * Selects both the render method in d and the branch inside that method. Values 0 through 8
     * are handled by name. Any other value falls through to the else branch of
     * renderPaddedContent.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind. For example, it is a StartInstructionsState for kind 1, a nullable
     * String title for kind 0 and a String title for kind 8.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg1: Any?

    constructor(state: ExerciseSelectionState, onSelect: Function1<*, *>, onBack: Function0<*>) : super(3) {
        // Fixes kind 3, whose branch reads arg2 as ExerciseSelectionState, arg3 as the select
        // callback and arg1 as the back action. super(3) matches the three parameters of d.
        kind = 3
        arg2 = state
        arg3 = onSelect
        arg1 = onBack
    }

    /**
     * General form, taking the slots in arg1, arg2, arg3 order followed by kind.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) : super(3) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Takes arg2 before arg1 and requires arg3 to be a qh.b_2. Both Any? slots accept anything, so
     * swapping the first two arguments goes unnoticed until the casts run.
     */
    constructor(arg2: Any?, arg1: Any?, arg3: qh.b_2?, kind: Int) : super(3) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    /**
     * Handles kinds 5 and 7 by name; kind 8 reaches the else branch. scope and changed are never
     * read, so this path has no early return for unchanged input.
     */
    fun renderAnimatedVisibility(scope: K_2, composer: m_2, changed: Int) {
        when (kind) {
            5 -> {
                // Kind 5 combines the incoming padding with the theme's screen spacing, then the
                // medium and bottom spacings, through two w_2.q3 calls. It then passes
                // IntroductionListContent, built from arg1 as IntroductionState and arg3, to
                // n_2.f.
                val padding = arg2 as g0_2
                val spacingLocal = ThemeLocals.spacing
                val composerImpl = composer as q_2
                n_2.f(
                    null, null,
                    w_2.q3(
                        w_2.q3(
                            padding,
                            androidx.compose.foundation.layout.a_2.b((composerImpl.m(spacingLocal) as Spacing).screen, 0.0f, 2),
                        ),
                        androidx.compose.foundation.layout.a_2.c(
                            0.0f, (composerImpl.m(spacingLocal) as Spacing).medium, 0.0f,
                            (composerImpl.m(spacingLocal) as Spacing).bottom, 5,
                        ),
                    ),
                    false, null, null, null, false,
                    IntroductionListContent(26, arg1 as IntroductionState, arg3 as Function1<*, *>),
                    composer, 0, 251,
                )
                return
            }
            7 -> {
                // Kind 7 opens MeasurementResultDialog with arg1 and arg2 as its two actions and
                // the measurementResults of arg3 as ActionLock.
                MeasurementResultDialogs.MeasurementResultDialog(
                    arg1 as Function0<*>, arg2 as Function0<*>, (arg3 as ActionLock).measurementResults,
                    null, composer, 0, 8,
                )
                return
            }
            else -> {
                // Kind 8, and any other kind that reaches this method, emits a node holding a
                // surface with the title action and then the error message, spaced by medium
                // spacing through the arrangement built below. arg1 must be a SubmissionError,
                // arg2 a String and arg3 a one-argument function.
                val modifier = c_2.d(k_2.b, 1.0f)
                val spacingLocal = ThemeLocals.spacing
                val composerImpl = composer as q_2
                val paddedModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, 0.0f, (composerImpl.m(spacingLocal) as Spacing).medium, 0.0f, 0.0f, 13,
                )
                val alignment = a0.a_2.H
                val startArrangement = z.l_2.a
                val arrangement = z.l_2.g((composerImpl.m(spacingLocal) as Spacing).medium)
                val error = arg1 as SubmissionError
                val title = arg2 as String
                val onClick = arg3 as Function1<*, *>
                // The group key -483455358 opens the node block. The M_2.y call at the end of the
                // branch runs after all children are emitted.
                composerImpl.V(-483455358)
                val policy = z.y_2.a(arrangement, alignment, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val content = androidx.compose.ui.layout.a_2.g(paddedModifier)
                // Checks the applier type before emitting anything; when it is not an e_2, n_2.k()
                // is called first.
                if (composerImpl.a !is e_2) {
                    n_2.k()
                }
                composerImpl.Y()
                // O_3 chooses between creating the node with factory and calling k0(). The same
                // flag also forces the key hash write below.
                if (composerImpl.O_3) composerImpl.o(factory) else composerImpl.k0()
                E_2.u5(composerImpl, policy, androidx.compose.ui.node.k_2.f)
                E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                // Writes compositeKeyHash only when O_3 is set or the value from K() differs, so
                // an unchanged hash is not written again on each pass.
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Runs the modifier content with the composer wrapped in N0_2. Everything emitted
                // after this line belongs to the node.
                M_2.t(0, content, N0_2(composerImpl), composerImpl, 2058660585)
                val colorsLocal = ThemeLocals.colors
                val surfaceColor = (composerImpl.m(colorsLocal) as Colors).surface
                // The surface takes the theme's corner shape and surface color. Its content is
                // TitledActionContent(9, title, onClick), under key 596393415.
                S2_2.a(
                    null, G.f_2.a((composerImpl.m(ThemeLocals.shapes) as Shapes).corner), surfaceColor, 0L, 0.0f, 0.0f, null,
                    l7.u_2.m0(composerImpl, 596393415, TitledActionContent(9, title, onClick)),
                    composerImpl, 12582912, 121,
                )
                // The text comes from ScreenComponents.messageText for the error and is drawn in
                // the secondaryText color with the body style.
                val message = ScreenComponents.messageText(error, composerImpl)
                val bodyStyle = (composerImpl.m(ThemeLocals.typography) as Typography).body
                w_2.x1(
                    message, null, (composerImpl.m(colorsLocal) as Colors).secondaryText, bodyStyle,
                    null, null, null, 0, false, 0, null, composerImpl, 0, 0, 2034,
                )
                M_2.y(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Handles kind 0, a sheet with an optional header, and through else kind 2, a responsive item.
     * Both may return early when the changed bits equal 16 after masking and B() is true.
     */
    fun renderSheetContent(scope: z_2, composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when the composer reports nothing changed.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A non-null title takes the E_2.E path, with a header built from onDismiss and a
                // slot built from arg3. A null title builds a column by hand with a close row
                // above the sheet body. The two branches use the distinct group keys 359790627 and
                // 359790974, and each is closed by t(false).
                val title = arg2 as String?
                if (title != null) {
                    val composerImpl = composer as q_2
                    composerImpl.V(359790627)
                    val onDismiss = arg1 as Function0<*>
                    E_2.E(
                        title, null, false, true, null, null,
                        l7.u_2.m0(composerImpl, -1728523444, SheetHeaderContent(onDismiss, 1)),
                        l7.u_2.m0(composerImpl, 1557160624, SlotContent(6, arg3 as Dh.m_2, onDismiss)),
                        composerImpl, 14159232, 50,
                    )
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.V(359790974)
                    val companion = k_2.b
                    val modifier = c_2.d(companion, 1.0f)
                    val sheetBody = arg3 as Dh.m_2
                    val onDismiss = arg1 as Function0<*>
                    composerImpl.V(-483455358)
                    val policy = z.y_2.a(z.l_2.c, a0.a_2.F, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P_3
                    val localMap = composerImpl.p()
                    val factory = androidx.compose.ui.node.k_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.g(modifier)
                    // Computed once and reused for the nested row further down, since the column
                    // and the row are emitted on the same composer.
                    val validApplier = composerImpl.a is e_2
                    if (!validApplier) {
                        n_2.k()
                    }
                    composerImpl.Y()
                    if (composerImpl.O_3) composerImpl.o(factory) else composerImpl.k0()
                    val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                    E_2.u5(composerImpl, policy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.k_2.e
                    E_2.u5(composerImpl, localMap, setLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                    if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                        M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    M_2.t(0, columnContent, N0_2(composerImpl), composerImpl, 2058660585)
                    val spacingLocal = ThemeLocals.spacing
                    // The row is padded with medium spacing twice: once through a_2.t and once
                    // through a_2.u.
                    val rowModifier = androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.a_2.t(
                            companion, (composerImpl.m(spacingLocal) as Spacing).medium, 0.0f, 2,
                        ),
                        0.0f, (composerImpl.m(spacingLocal) as Spacing).medium, 0.0f, 0.0f, 13,
                    )
                    composerImpl.V(693286680)
                    // Opens the row node inside the column, following the same emit sequence used
                    // for the column above.
                    val rowPolicy = n0_2.a(z.l_2.a, a0.a_2.C, composerImpl)
                    composerImpl.V(-1323940314)
                    val rowKeyHash = composerImpl.P_3
                    val rowLocalMap = composerImpl.p()
                    val rowContent = androidx.compose.ui.layout.a_2.g(rowModifier)
                    if (!validApplier) {
                        n_2.k()
                    }
                    composerImpl.Y()
                    if (composerImpl.O_3) composerImpl.o(factory) else composerImpl.k0()
                    E_2.u5(composerImpl, rowPolicy, setMeasurePolicy)
                    E_2.u5(composerImpl, rowLocalMap, setLocalMap)
                    if (composerImpl.O_3 || composerImpl.K() != rowKeyHash) {
                        M_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    M_2.t(0, rowContent, N0_2(composerImpl), composerImpl, 2058660585)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Adds a LayoutWeightElement with fill set to true ahead of the close action.
                    // The weight 1.0 passes through f_2.d with Float.MAX_VALUE before it is
                    // stored.
                    androidx.compose.foundation.layout.a_2.d(
                        LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true),
                        composerImpl,
                    )
                    composerImpl.V(1294419627)
                    // Rebuilds closeAction only when i() reports that onDismiss changed or the
                    // stored slot holds the O.l_2.a marker. Otherwise the value read by K() is
                    // reused, so the close row keeps one action instance across passes.
                    val dismissChanged = composerImpl.i(onDismiss)
                    val remembered = composerImpl.K()
                    val closeAction = (
                        if (dismissChanged || remembered === O.l_2.a) M_2.q(onDismiss, 26, composerImpl) else remembered
                        ) as Function0<*>
                    composerImpl.t(false)
                    w_2.m(null, false, null, 0L, closeAction, composerImpl, 0, 15)
                    // Closes the row node. The second M_2.y, after the sheet body, closes the
                    // column.
                    M_2.y(composerImpl, false, true, false, false)
                    val noPadding = 0.0f
                    // sheetBody receives zero padding on all four sides plus onDismiss, and is
                    // placed in the column below the close row.
                    sheetBody.j(h0_2(noPadding, noPadding, noPadding, noPadding), onDismiss, composerImpl, 6)
                    M_2.y(composerImpl, false, true, false, false)
                    composerImpl.t(false)
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Kind 2 reads arg2 as the item scope, arg1 as the sections view and arg3 as the
                // selection callback. All three go to renderItemResponsive with flags 64.
                val itemScope = arg2 as ExpandableColumnScope
                val sections = arg1 as SectionsView
                val onSelect = arg3 as Function1<*, *>
                val stableFlags = SectionsView.stableFlags
                ScreenComponents.renderItemResponsive(itemScope, sections, onSelect, composer, 64)
                return
            }
        }
    }

    /**
     * Handles kinds 1, 3, 4 and 6 by name, and every other kind in else. Each branch folds the
     * change state of padding into the flags before deciding whether to skip.
     */
    fun renderPaddedContent(padding: g0_2, composer: m_2, changed: Int) {
        var flags = changed
        when (kind) {
            1 -> {
                // When the bits 0xe are unset, g(padding) fills them with 4 if it returns true, or
                // 2 otherwise. For example, changed 0 with g true gives flags 4; since 4 and 0x5b
                // is 0, not 18, the body runs. With changed 18 the probe is skipped, and because
                // 18 and 0x5b equals 18, the branch returns early when B() is true.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as q_2).g(padding)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val state = arg2 as StartInstructionsState
                // isGarsaRa is inverted and passed as G's fifth argument.
                val enabled = !state.isGarsaRa
                // The expression (flags shl 6) and 0x380 lifts the padding bits from 0xe into
                // 0x380. For example, flags 4 gives 256, and OR-ing in 0x6000006 gives 0x6000106.
                mg.u_2.G(
                    l7.u_2.m0(
                        composer, 553891309,
                        PaddedBodyContent(state, padding, arg1 as Function0<*>, arg3 as Function1<*, *>, 2),
                    ),
                    false, padding, 0.0f, enabled, null, false, 0L,
                    l7.u_2.m0(composer, -517823998, StateContent(state, 9)),
                    composer, (flags shl 6) and 0x380 or 0x6000006, 234,
                )
                return
            }
            3 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as q_2).g(padding)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val state = arg2 as ExerciseSelectionState
                val onSelect = arg3 as Function1<*, *>
                // Kind 3 has the same shape as kind 1, with three differences: the fifth argument
                // is fixed to false, onSelect goes to both the body and
                // ExerciseSelectionBottomContent, and the constant is 0x6006006.
                mg.u_2.G(
                    l7.u_2.m0(
                        composer, -227234714,
                        PaddedBodyContent(state, padding, onSelect, arg1 as Function0<*>, 3),
                    ),
                    false, padding, 0.0f, false, null, false, 0L,
                    l7.u_2.m0(composer, -1888686415, ExerciseSelectionBottomContent(state, onSelect)),
                    composer, (flags shl 6) and 0x380 or 0x6006006, 234,
                )
                return
            }
            4 -> {
                // checkedFlags is used only for the skip test. The n_2.f call below passes 0
                // rather than this value.
                val checkedFlags = if ((flags and 0xe) == 0) flags or (if ((composer as q_2).g(padding)) 4 else 2) else flags
                if ((checkedFlags and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val spacingLocal = ThemeLocals.spacing
                // Pads with screen spacing and renders ResultCallback built from arg2 as TagItems,
                // arg1 as SubmissionError and arg3.
                n_2.f(
                    null, null,
                    w_2.q3(
                        padding,
                        androidx.compose.foundation.layout.a_2.b(((composer as q_2).m(spacingLocal) as Spacing).screen, 0.0f, 2),
                    ),
                    false, null, null, null, false,
                    ResultCallback(arg2 as TagItems, arg1 as SubmissionError, arg3 as Function1<*, *>, 27),
                    composer, 0, 251,
                )
                return
            }
            6 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as q_2).g(padding)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val details = (arg2 as TipsState).tipsDetails
                // When tipsDetails is null, this branch emits nothing. Otherwise it passes
                // f0.q_2.f as the background argument and shares arg1, as H_2, between both slot
                // lambdas.
                if (details != null) {
                    val background = f0.q_2.f
                    val stateHolder = arg1 as H_2
                    mg.u_2.G(
                        l7.u_2.m0(
                            composer, -143331014,
                            TipsDetailsContent(details, stateHolder, arg3 as Function1<*, *>, 9),
                        ),
                        false, padding, 0.0f, false, null, false, background,
                        l7.u_2.m0(composer, 1889572879, SlotContent(20, stateHolder, details)),
                        composer, (flags shl 6) and 0x380 or 0x6d80036, 56,
                    )
                }
                return
            }
            else -> {
                val checkedFlags = if ((flags and 0xe) == 0) flags or (if ((composer as q_2).g(padding)) 4 else 2) else flags
                if ((checkedFlags and 0x5b) == 18) {
                    val composerImpl = composer as q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val companion = k_2.b
                // The else branch offsets the column by padding.d() and then by medium spacing,
                // through two a_2.u calls. arg2 may be null, in which case no header is drawn.
                val modifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0f, padding.d(), 0.0f, 0.0f, 13)
                val spacingLocal = ThemeLocals.spacing
                val composerImpl = composer as q_2
                val paddedModifier = androidx.compose.foundation.layout.a_2.u(
                    modifier, 0.0f, (composerImpl.m(spacingLocal) as Spacing).medium, 0.0f, 0.0f, 13,
                )
                val header = arg2 as l_2?
                val survey = arg1 as SurveyState
                val onAnswer = arg3 as Function1<*, *>
                composerImpl.V(-483455358)
                val policy = z.y_2.a(z.l_2.c, a0.a_2.F, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val content = androidx.compose.ui.layout.a_2.g(paddedModifier)
                if (composerImpl.a !is e_2) {
                    n_2.k()
                }
                composerImpl.Y()
                if (composerImpl.O_3) composerImpl.o(factory) else composerImpl.k0()
                E_2.u5(composerImpl, policy, androidx.compose.ui.node.k_2.f)
                E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                M_2.t(0, content, N0_2(composerImpl), composerImpl, 2058660585)
                val columnScope = A_2.a
                // Group 1370934779 is opened here and closed by t(false) whether or not header is
                // null.
                composerImpl.V(1370934779)
                if (header != null) {
                    header.d(columnScope, composerImpl, 6)
                }
                composerImpl.t(false)
                // The footer modifier comes from the column scope's b applied to c_2.d(companion,
                // 1.0f) with true. The footer also receives padding.a() and onAnswer.
                val footerModifier = columnScope.b(c_2.d(companion, 1.0f), true)
                SurveyFooter.SurveyFooterSection(survey, padding.a(), footerModifier, onAnswer, composerImpl, 8, 0)
                M_2.y(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Entry point for callers: o is the scope or padding, o1 the composer, and o2 the changed bits
     * as a Number. Kinds not listed fall through to renderPaddedContent. Always returns Unit.
     */
    override fun d(o: Any?, o1: Any?, o2: Any?): Any {
        when (kind) {
            0, 2 -> renderSheetContent(o as z_2, o1 as m_2, (o2 as Number).toInt())
            5, 7, 8 -> renderAnimatedVisibility(o as K_2, o1 as m_2, (o2 as Number).toInt())
            else -> renderPaddedContent(o as g0_2, o1 as m_2, (o2 as Number).toInt())
        }
        return Unit
    }
}
