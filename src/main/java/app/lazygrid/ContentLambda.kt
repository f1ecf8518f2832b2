/*
 * Packs several composable bodies and one grid-measurement routine into a single two-argument
 * function object, where the kind number fixed at construction picks the branch that invoke runs.
 * Kind 0 treats its arguments as a density and a constraints value and returns the F_2 built from
 * column sizes and positions. Every other kind treats them as a composer and a changed-flags
 * integer, renders through renderContent and returns Unit. The three Any? slots carry whatever
 * that branch needs, and their meaning changes per kind, so each branch casts them to its own
 * types; a slot holding the wrong type for its kind fails with ClassCastException when invoke
 * runs. Several branches repeat one layout-node sequence, and some keep callback objects in the
 * composer, rebuilding them only when a check on their inputs or an empty slot calls for it.
 */
package app.lazygrid

import B.F_2
import B.a_2
import B.b_2
import L.D1_2
import L.M1_2
import L.P1_2
import L.S2_2
import L.V1_2
import O.h0_2
import O.o1_2
import U1.b0_2
import account.AccountSummary
import accountui.AccountHeaders
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import components.ActionRows
import dialogs.DialogState
import drawer.DrawerOptions
import drawerui.DrawerPanels
import app.session.V_2
import panel.PanelItem
import panel.PanelState
import screens.PanelScreens
import theme.ThemeColors
import theme.ThemeDimensions
import theme.ThemeLocals
import u0.n0_2
import app.ui.content.t0_2
import app.ui.content2.A0_2
import app.ui.content2.B0_2
import app.ui.content2.g0_2
import app.ui.content2.w0_2

/**
 * Each instance carries one kind number and three untyped slots; both constructors fill the same
 * four fields, so instances differ only in which branch kind selects and what the slots hold.
 */
class ContentLambda : Eh.p_2, Function2<Any?, Any?, Any?> {
    /**
     * kind 0 is handled inside invoke itself, 1 through 12 each have a branch in renderContent,
     * and any other number, negatives included, falls to the last branch of renderContent.
     */
    val kind: Int
    /**
     * The slots hold different objects per kind: in kind 0 value is the span, state the content
     * padding and content the columns, while in kind 8 state is a Modifier and value an optional
     * color.
     */
    val value: Any?
    val state: Any?
    val content: Any?

    constructor(value: h0_2, state: g0_2, content: qh.b_2, kind: Int) : super(2) {
        this.kind = kind
        this.value = value
        this.state = state
        this.content = content
    }

    /**
     * This constructor takes state first and value second, the reverse of the typed one; passing
     * arguments in the other constructor's order puts objects in the wrong slots, and the casts in
     * the branch then fail.
     */
    constructor(state: Any?, value: Any?, content: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.value = value
        this.content = content
    }

    /**
     * Kind 0 returns the measured F_2; every other kind expects p1 to be an O.m_2 and p2 a Number,
     * and always yields Unit after rendering.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val density = p1 as O0.b_2
                val maxWidth = (p2 as O0.a_2).a
                // require throws IllegalArgumentException with this message when
                // O0.a_2.h(maxWidth) is Int.MAX_VALUE, because the width is split into columns
                // below and needs to be finite.
                require(O0.a_2.h(maxWidth) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                val contentPadding = state as g0_2
                val direction = O0.l_2.Ltr
                val contentPaddingStart = androidx.compose.foundation.layout.a_2.h(contentPadding, direction)
                // Start and end padding are both taken for the fixed Ltr direction and summed; the
                // sum goes through density.c0 before it is subtracted from the width on the next
                // line.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.g(contentPadding, direction) + contentPaddingStart
                val gridWidth = O0.a_2.h(maxWidth) - density.c0(horizontalPadding)
                val span = value as b_2
                val columns = content as z.f_2
                val mainAxisSpacingPx = density.c0(columns.a())
                val cellCount = (span as a_2).a
                // Spacing lies only between cells, hence cellCount - 1 gaps. Example: gridWidth
                // 101, three cells and spacing 8 give 101 - 2 * 8 = 85, so columnWidth is 28 and
                // extraSpace is 1, and the sizes come out as 29, 28, 28. A cellCount of zero makes
                // the division below throw ArithmeticException.
                val spaceWithoutSpacings = gridWidth - (cellCount - 1) * mainAxisSpacingPx
                val columnWidth = spaceWithoutSpacings / cellCount
                val extraSpace = spaceWithoutSpacings % cellCount
                // The remainder is spread one pixel at a time over the first cells
                val crossAxisSize = List(cellCount) { (if (it < extraSpace) 1 else 0) + columnWidth }.toIntArray()
                // positions starts as zeros with one entry per cell and is handed to columns.c
                // together with the sizes and gridWidth; this same array is what ends up in the
                // returned F_2.
                val positions = IntArray(crossAxisSize.size)
                columns.c(density, gridWidth, crossAxisSize, direction, positions)
                F_2(crossAxisSize, positions)
            }
            else -> {
                // p2 arrives boxed as a Number and is narrowed with toInt before dispatch; the
                // Unit after the call gives invoke its Any? result.
                renderContent(p1 as O.m_2, (p2 as Number).toInt())
                Unit
            }
        }

    /**
     * Every branch opens with the same skip test on changed: kinds 2 to 5 mask with 3 and all
     * others with 0xb. So changed 10 meets the test in kinds 2 to 5 (10 and 3 = 2) but not
     * elsewhere (10 and 0xb = 10). Only when the masked value is 2 and skipCheck.B() returns true
     * does the branch call P() and return without emitting anything.
     */
    fun renderContent(composer: O.m_2, changed: Int) {
        // These locals serve many branches: boxAlignment feeds the box measure policies, emptySlot
        // is compared by identity against objects read with K(), startAlignment aligns the columns
        // and baseModifier is the starting modifier.
        val boxAlignment = a0.a_2.a
        val emptySlot = O.l_2.a
        val startAlignment = a0.a_2.G
        val baseModifier = a0.k_2.b
        when (kind) {
            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                // The color is unwrapped from value's inner value on every run and passes through
                // f0.q_2.d before reaching J.D_2.a.b.
                val color = ((value as o1_2).value as f0.q_2).a
                Zi.J_2.a(
                    J.D_2.a.b(f0.q_2.d(color)),
                    l7.u_2.m0(composer, -1699085201, J.w_2(1, state as g0_2, content as Dh.l_2)),
                    composer,
                    48
                )
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                val alignedModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, L.h_2.e)
                // value is only tested for null here: null picks a0.a_2.F and anything else picks
                // startAlignment. This branch never calls the function held in value.
                val horizontalAlignment = if ((value as Function2<*, *, *>?) == null) a0.a_2.F else startAlignment
                val modifier = alignedModifier.then(HorizontalAlignElement(horizontalAlignment))
                val boxContent = content as (Any?, Any?) -> Unit
                val composerImpl = composer as O.q_2
                composerImpl.V(733328855)
                val measurePolicy = z.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.g(modifier)
                // If composerImpl.a is not an O.e_2, Eh.n_2.k() runs before the node steps; every
                // layout-node branch here repeats this same test.
                if (composerImpl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                composerImpl.Y()
                // O_3 chooses between o(nodeFactory) and k0(), and the u5 writes of the measure
                // policy and local map run after either path.
                if (composerImpl.O_3)
                    composerImpl.o(nodeFactory)
                else
                    composerImpl.k0()
                u3.E_2.u5(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                // The composite key hash is written only when O_3 is true or K() returns something
                // other than compositeKeyHash, so an unchanged hash is not written again.
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    o5.M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o5.M_2.w(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                o5.M_2.z(boxContent, composerImpl, 0, false, true)
                // These two t(false) calls balance the two V calls opened for this box, so adding
                // or dropping a V call in this branch needs a matching change here.
                composerImpl.t(false)
                composerImpl.t(false)
            }

            3 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                val insetsModifier = androidx.compose.foundation.layout.c_2.p(
                    B0_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), state as w0_2),
                    M.m_2.c,
                    0.0f,
                    2
                )
                // P1_2.a is used twice, once in the a_2.t call and once for the arrangement, so
                // changing it moves both.
                val spacing = P1_2.a
                val columnModifier = z0.h_2.a(
                    androidx.compose.foundation.layout.a_2.t(insetsModifier, 0.0f, spacing, 1),
                    false,
                    F.a_2.a
                )
                val arrangement = z.l_2.g(spacing)
                val header = value as Dh.l_2?
                val body = content as Dh.l_2
                val composerImpl = composer as O.q_2
                composerImpl.V(-483455358)
                val measurePolicy = z.y_2.a(arrangement, startAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.g(columnModifier)
                if (composerImpl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                composerImpl.Y()
                if (composerImpl.O_3)
                    composerImpl.o(nodeFactory)
                else
                    composerImpl.k0()
                u3.E_2.u5(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    o5.M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o5.M_2.w(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)

                val columnScope = app.ui.content2.A_2.a
                composerImpl.V(716053806)

                // The header and the element built from P1_2.b after it are emitted only when
                // header is non-null; with a null header, this branch emits only the body.
                if (header != null) {
                    header.d(columnScope, composerImpl, 6)
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, P1_2.b),
                        composerImpl
                    )
                }

                // This t(false) pairs with V(716053806) and runs before body.d, so the body call
                // sits outside that pair and does not depend on whether a header was present.
                composerImpl.t(false)
                body.d(columnScope, composerImpl, 6)

                o5.M_2.y(composerImpl, false, true, false, false)
            }

            4 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }

                val modifier =
                    androidx.compose.ui.layout.a_2.f(baseModifier, "indicator")

                val composerImpl = composer as O.q_2
                composerImpl.V(540475060)
                val progress = state as o1_2
                val progressChanged = composerImpl.g(progress)
                var cached = composerImpl.K()

                // A new D1_2 is built and handed to h0 only when g(progress) is true or K()
                // returned the emptySlot marker; otherwise the object from K() is used as the
                // layer block unchanged.
                if (progressChanged || cached === emptySlot) {
                    cached = D1_2(progress, 1)
                    composerImpl.h0(cached)
                }

                val layerBlock = cached as (Any?) -> Unit
                composerImpl.t(false)

                // value supplies the color through its c field and content supplies the shape;
                // both go into the modifier that wraps the layer block.
                val color = value as M1_2
                val shape = content as f0.N_2
                val backgroundModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.graphics.a_2.n(modifier, layerBlock),
                    color.c,
                    shape
                )

                z.r_2.a(backgroundModifier, composerImpl, 0)
            }

            5 -> {
                if ((changed and 3) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }

                val modifier =
                    androidx.compose.ui.layout.a_2.f(baseModifier, "Container")

                // size is unwrapped from value's inner value and, together with padding from
                // state, goes into t.u_2 for the draw modifier on the next step.
                val size = ((value as h0_2).value as e0.e_2).a
                val padding = state as g0_2
                val containerHeight = V1_2.a

                val modifier1 =
                    androidx.compose.ui.draw.a_2.f(modifier, t.u_2(size, padding, 5))
                val boxContent = content as (Any?, Any?) -> Unit

                val composerImpl = composer as O.q_2
                composerImpl.V(733328855)
                // The true passed here is where kinds 2 and 12 pass false; the rest of the node
                // sequence matches kind 2.
                val measurePolicy = z.r_2.c(boxAlignment, true, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.g(modifier1)
                if (composerImpl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                composerImpl.Y()
                if (composerImpl.O_3)
                    composerImpl.o(nodeFactory)
                else
                    composerImpl.k0()
                u3.E_2.u5(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    o5.M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o5.M_2.w(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)

                o5.M_2.z(boxContent, composerImpl, 0, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                n0_2.a(
                    state as AndroidComposeView,
                    value as u0.g0_2,
                    content as (Any?, Any?) -> Unit,
                    composer,
                    72
                )
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }

                // The three slots feed two places: state is the callback in the seventh argument,
                // while value and content go into the t0_2 lambda.
                v7.l_2.M(
                    null, null, false, false, false, 0L,
                    state as () -> Unit,
                    null, null,
                    l7.u_2.m0(composer, -1214288974, t0_2(4, value as Ti.g_2, content as h0_2)),
                    composer,
                    805306368,
                    447
                )
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                val modifier = state as Modifier
                val textColor = value as f0.q_2?
                val composerImpl = composer as O.q_2
                composerImpl.V(-2121388475)
                // A null value falls back to surface from the ThemeColors read through
                // composerImpl.m at ThemeLocals.LocalColors; a non-null value supplies its own a
                // field instead.
                val color = if (textColor == null) {
                    (composerImpl.m(ThemeLocals.LocalColors) as ThemeColors).surface
                } else {
                    textColor.a
                }
                composerImpl.t(false)

                S2_2.a(
                    modifier, null, color, 0L, 0.0f, 0.0f, null,
                    l7.u_2.m0(composerImpl, 873236560, k8.j_2(content as (Any?, Any?) -> Unit, 2)),
                    composerImpl,
                    12582912,
                    122
                )
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                PanelScreens.panelList(
                    state as PanelState,
                    value as D.H_2,
                    content as (Any?) -> Unit,
                    composer,
                    0,
                    0
                )
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                // The same onSelect reaches both lambdas, the A0_2 one on its own and the y8.a_2
                // one together with the PanelItem from value and the D.H_2 from content.
                val onSelect = state as (Any?) -> Unit

                v7.l_2.M(
                    null, null, false, false, false, f0.q_2.f, null, null,
                    l7.u_2.m0(composer, -2098687572, A0_2(14, onSelect)),
                    l7.u_2.m0(composer, 76009416, y8.a_2(value as PanelItem, content as D.H_2, onSelect, 6)),
                    composer,
                    906191232,
                    203
                )
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }

                val displayState = state as DialogState
                val composerImpl = composer as O.q_2

                // Each outcome of detailed opens its own V key, so the two dialog forms never
                // share one, and the single t(false) after the when pairs with whichever key was
                // opened.
                if (displayState.detailed)
                    composerImpl.V(2051464807)
                else
                    composerImpl.V(2051465022)
                when {
                    displayState.detailed -> {
                        val onDismiss = value as () -> Unit
                        val onConfirm = content as () -> Unit
                        u3.E_2.C3(
                            displayState,
                            onDismiss,
                            onConfirm,
                            composerImpl,
                            0
                        )
                    }

                    else -> {
                        // The simple form uses only value; content is never read on this path, so
                        // its contents do not matter when detailed is false.
                        val onDismiss = value as () -> Unit
                        u3.E_2.B3(
                            onDismiss,
                            composerImpl,
                            0
                        )
                    }
                }
                composerImpl.t(false)
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                val navigate = state as (Any?) -> Unit
                val item = value as DrawerOptions
                val drawerState = content as b0_2

                // Box
                val composerImpl = composer as O.q_2
                composerImpl.V(733328855)
                val measurePolicy = z.r_2.c(boxAlignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (composerImpl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                composerImpl.Y()
                if (composerImpl.O_3)
                    composerImpl.o(nodeFactory)
                else
                    composerImpl.k0()
                u3.E_2.u5(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    o5.M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o5.M_2.w(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)

                composerImpl.V(-362453221)
                val cachedSource = composerImpl.K()
                // The interaction source is whatever K() returns, unless that is emptySlot, in
                // which case o5.M_2.r builds one.
                val interactionSource =
                    (if (cachedSource === emptySlot) o5.M_2.r(composerImpl) else cachedSource) as y.m_2
                composerImpl.t(false)

                composerImpl.V(-362453124)
                val iconClickChanged = composerImpl.i(navigate)
                val cachedIconClick = composerImpl.K()
                // The navigate callbacks all follow one rule: each is rebuilt when i(navigate) is
                // true or its slot holds emptySlot, and otherwise the stored object is reused.
                // Each sits between its own V key and t(false).
                val onIconClick = (if (iconClickChanged || cachedIconClick === emptySlot)
                    o5.M_2.o(14, navigate, composerImpl) else cachedIconClick) as () -> Unit
                composerImpl.t(false)

                val clickableModifier = ClickableKt.a(
                    baseModifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    onIconClick,
                    28
                )
                // drawerState reaches Q0.i_2.a only wrapped in V_2, and the clickable modifier
                // built with onIconClick is passed next to it.
                Q0.i_2.a(
                    V_2(drawerState, 28),
                    clickableModifier,
                    null,
                    composerImpl,
                    0,
                    4
                )
                // fillModifier is read straight from c_2.c rather than derived from baseModifier;
                // drawerOptions also takes item's enabled, title, subtitle and details and the
                // three callbacks built below.
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val enabled = item.enabled

                composerImpl.V(-362452186)
                val firstChanged = composerImpl.i(navigate)
                val cachedFirst = composerImpl.K()
                val onFirstAction = (if (firstChanged || cachedFirst === emptySlot)
                    o5.M_2.o(15, navigate, composerImpl) else cachedFirst) as () -> Unit
                composerImpl.t(false)

                composerImpl.V(-362452122)
                val secondChanged = composerImpl.i(navigate)
                val cachedSecond = composerImpl.K()
                val onSecondAction = (if (secondChanged || cachedSecond === emptySlot)
                    o5.M_2.o(16, navigate, composerImpl) else cachedSecond) as () -> Unit
                composerImpl.t(false)

                composerImpl.V(-362452052)
                val valueChanged = composerImpl.i(navigate)
                val cachedValue = composerImpl.K()
                val onValueChange = (if (valueChanged || cachedValue === emptySlot)
                    o5.M_2.h(1, navigate, composerImpl) else cachedValue) as (Any?) -> Unit
                composerImpl.t(false)

                DrawerPanels.drawerOptions(
                    enabled,
                    item.title,
                    item.subtitle,
                    item.details,
                    fillModifier,
                    onFirstAction,
                    onSecondAction,
                    onValueChange,
                    composerImpl,
                    24576,
                    0
                )
                o5.M_2.y(composerImpl, false, true, false, false)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as O.q_2
                    if (skipCheck.B()) {
                        skipCheck.P()
                        return
                    }
                }
                val defaultArrangement = z.l_2.a
                val dimensionsLocal = ThemeLocals.LocalDimensions
                val composerImpl = composer as O.q_2
                // The column spacing is the spacing of the ThemeDimensions read through
                // composerImpl.m at ThemeLocals.LocalDimensions, so the gaps follow the theme
                // value.
                val arrangement = z.l_2.g((composerImpl.m(dimensionsLocal) as ThemeDimensions).spacing)
                val account = state as AccountSummary
                val onHeaderClick = value as () -> Unit
                val onAction = content as () -> Unit

                composerImpl.V(-483455358)
                val measurePolicy = z.y_2.a(arrangement, startAlignment, composerImpl)
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P_3
                val localMap = composerImpl.p()
                val nodeFactory = androidx.compose.ui.node.k_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (composerImpl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                composerImpl.Y()
                if (composerImpl.O_3)
                    composerImpl.o(nodeFactory)
                else
                    composerImpl.k0()
                u3.E_2.u5(composerImpl, measurePolicy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(composerImpl, localMap, androidx.compose.ui.node.k_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.k_2.g
                if (composerImpl.O_3 || composerImpl.K() != compositeKeyHash) {
                    o5.M_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                o5.M_2.w(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)

                // The header comes first in the column, wired to onHeaderClick; the action row
                // labelled through j5.s_2.J follows below it.
                AccountHeaders.accountHeader(account, onHeaderClick, composerImpl, 0)
                val label = j5.s_2.J(2131820967, composerImpl)

                composerImpl.V(1508243069)
                val actionChanged = composerImpl.i(onAction)
                var cachedAction = composerImpl.K()
                // onRowClick wraps onAction in ae.c_2 and is rebuilt only when i(onAction) is true
                // or K() returned emptySlot; any rebuilt object is handed to h0.
                if (actionChanged || cachedAction === emptySlot) {
                    cachedAction = ae.c_2(onAction, 3)
                    composerImpl.h0(cachedAction)
                }
                val onRowClick = cachedAction as () -> Unit
                composerImpl.t(false)

                ActionRows.actionRow(
                    label,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    onRowClick,
                    composerImpl,
                    0,
                    510
                )
                o5.M_2.y(composerImpl, false, true, false, false)
            }
        }
    }
}
