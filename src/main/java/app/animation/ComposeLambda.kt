/*
 * Packs many small behaviours into one two-argument function object, with the integer kind
 * choosing which one runs and captured holding the single value that behaviour needs. invoke
 * dispatches on kind. Kinds 0–3, 7, 10 and 13 compute their result directly. Kinds 4–6 forward a
 * changed set to onSnapshotApplied. Every other kind hands the composer and change flags to
 * renderContent, which emits layout nodes and text for a captured model. captured is cast to a
 * different type in each branch, so a kind must be paired with a value of the matching type or the
 * cast throws. Neither field changes after construction.
 */
package app.animation

import L.F0_2
import L.k3_2
import O.A0_2
import O.G0_2
import X2.D1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import cardmodel.CardModel
import cardview.CardContent
import details.DetailRow
import emptystate.EmptyState
import expand.ExpandState
import image.ImageItem
import screen.ScreenState
import section.SectionState
import stats.StatCard
import app.animation.U_2
import app.animation.d0_2
import theme.AppColors
import theme.AppPalette
import theme.AppSizes
import app.theme2.AppSpacing
import app.theme2.AppTheme
import theme.AppTypography
import theme.IconSpec
import theme.ThemeLocals

class ComposeLambda(captured: Any?, kind: Int) : Eh.p_2(2), Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch taken in invoke, renderContent and onSnapshotApplied. A value with no
     * explicit branch falls through to an else branch, which treats captured as a SectionState
     * when rendering and as a Y.A_2 observer when handling snapshot changes.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Payload for the chosen kind. Its expected type differs per branch, for example a List of
     * composable lambdas for 8, a StatCard for 15 or a G0_2 for 4; a mismatch fails only when that
     * branch casts it.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * Emits the UI for the rendering kinds. Any branch that casts composer requires an O.q_2.
     * changed is read only in the early-return test at the top of each branch: when changed and
     * 0xb equals 2 and impl.B() returns true, impl.P() is called and nothing is emitted.
     */
    fun renderContent(composer: O.m_2, changed: Int) {
        // Read once and shared by the branches below: boxAlignment feeds the box layouts of kinds
        // 12 and 14, and columnAlignment feeds the columns of 15 and 20.
        val boxAlignment = a0.a_2.e
        val columnAlignment = a0.a_2.G
        val baseModifier = a0.k_2.b
        when (kind) {
            // For each element of the captured list, opens a node with factory k_2.c, writes its
            // key when needed, invokes the element with impl and 0, then closes it with t(true)
            // and t(false). An empty list emits nothing.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Each element must be a Function2 accepting a composer and an Int; any other
                // element throws at the cast inside the loop.
                val contents = captured as List<*>
                val size = contents.size
                for (index in 0 until size) {
                    val content = contents[index] as Function2<Any?, Any?, Any?>
                    val impl = composer as O.q_2
                    val compositeKey = impl.P_3
                    val factory = androidx.compose.ui.node.k_2.c
                    impl.V(-692256719)
                    // The applier in impl.a is checked before any node is created or reused;
                    // Eh.n_2.k() runs only when it is not an O.e_2.
                    if (impl.a !is O.e_2) {
                        Eh.n_2.k()
                    }
                    impl.Y()
                    // impl.O_3 chooses between creating a new node through the factory and reusing
                    // the current one with k0(). The same choice is repeated for every layout node
                    // in this file.
                    if (impl.O_3) {
                        impl.o(factory)
                    } else {
                        impl.k0()
                    }
                    val setKeyHash = androidx.compose.ui.node.k_2.g
                    // The key hash is written when the node is newly inserted or when K() no
                    // longer matches compositeKey, so an unchanged reused node skips the write.
                    if (impl.O_3 || impl.K() != compositeKey) {
                        o5.M_2.s(compositeKey, impl, compositeKey, setKeyHash)
                    }
                    content.invoke(impl, 0)
                    impl.t(true)
                    impl.t(false)
                }
                return
            }
            // Delegates to a on the captured AbstractComposeView, passing the composer and the
            // fixed flag value 8.
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                (captured as AbstractComposeView).a(composer, 8)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Passes the captured AnnotatedString to T4.w_2.D with null as the second argument
                // and the flag values 0 and 2.
                T4.w_2.D(captured as AnnotatedString, null, composer, 0, 2)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The outer box uses 32f through c_2.j, and the icon inside it uses 20f through
                // the same call on baseModifier.
                val modifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 32f)
                val spec = captured as IconSpec
                val impl = composer as O.q_2
                // Box
                impl.V(733328855)
                // The measure policy is derived from boxAlignment. The node setup below then
                // writes the policy (k_2.f), the local map (k_2.e) and, when needed, the key
                // (k_2.g), all before any content is emitted.
                val policy = z.r_2.c(boxAlignment, false, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P_3
                val localMap = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.g(modifier)
                if (impl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                u3.E_2.u5(impl, policy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(impl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != compositeKey) {
                    o5.M_2.s(compositeKey, impl, compositeKey, setKeyHash)
                }
                // The icon is emitted between o5.M_2.w and o5.M_2.y, after the box node is set up.
                // Content added to this box must stay between those two calls to keep the same
                // open/close pairing as the other layout branches.
                o5.M_2.w(impl, skippableContent, impl, 0, 2058660585)
                val iconModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 20f)
                // The resource comes from the IconSpec id. The tint is the result of u3.E_2.w4,
                // given LocalColors.secondaryColor and AppPalette.Silver.
                F0_2.a(u3.E_2.k5(spec.id, impl), null, iconModifier,
                    u3.E_2.w4((impl.m(ThemeLocals.LocalColors) as AppColors).secondaryColor, AppPalette.Silver, impl),
                    impl, 440, 0)
                o5.M_2.y(impl, false, true, false, false)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Wraps CardContent for the captured CardModel in a lambda built by l7.u_2.m0 with
                // a fixed key, then lays it out through a_2.a with boxAlignment and a null
                // modifier.
                androidx.compose.foundation.layout.a_2.a(null, boxAlignment, false,
                    l7.u_2.m0(composer, -1456075510, CardContent(captured as CardModel, 0)), composer, 3120, 5)
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Stat card: a column padded by medium spacing, with children separated by medium
                // spacing and aligned by columnAlignment. It holds a title, then a row with the
                // value and a fixed string resource, then a caption.
                val modifier = androidx.compose.foundation.layout.a_2.r(baseModifier, AppTheme.spacing(composer).medium)
                val topArrangement = z.l_2.a
                val verticalArrangement = z.l_2.g(AppTheme.spacing(composer).medium)
                val card = captured as StatCard
                val impl = composer as O.q_2
                // Column
                impl.V(-483455358)
                val policy = z.y_2.a(verticalArrangement, columnAlignment, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P_3
                val localMap = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.g(modifier)
                // Computed once and reused for the nested row below, since both nodes are created
                // on the same composer.
                val validApplier = impl.a is O.e_2
                if (!validApplier) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                u3.E_2.u5(impl, policy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.k_2.e
                u3.E_2.u5(impl, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != compositeKey) {
                    o5.M_2.s(compositeKey, impl, compositeKey, setKeyHash)
                }
                o5.M_2.w(impl, skippableContent, impl, 0, 2058660585)
                // Title and caption both use c_2.d(baseModifier, 1.0f) and M0.i_2(3). The title is
                // also coloured with subtleText and styled bodyLarge.
                val titleModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val title = v7.l_2.J4(card.title, impl)
                val titleStyle = AppTheme.typography(impl).bodyLarge
                T4.w_2.x1(title, titleModifier, AppTheme.colors(impl).subtleText, titleStyle, null, null, M0.i_2(3), 0,
                    false, 0, null, impl, 48, 0, 1968)
                // The row spaces its two texts by extraSmall spacing. It reuses factory,
                // setMeasurePolicy, setLocalMap and setKeyHash from the column but reads its own
                // rowKey and local map.
                val rowArrangement = z.l_2.h(AppTheme.spacing(impl).extraSmall)
                val rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                // Row
                impl.V(693286680)
                val rowPolicy = z.n0_2.a(rowArrangement, a0.a_2.C, impl)
                impl.V(-1323940314)
                val rowKey = impl.P_3
                val rowLocalMap = impl.p()
                val rowContent = androidx.compose.ui.layout.a_2.g(rowModifier)
                if (!validApplier) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                u3.E_2.u5(impl, rowPolicy, setMeasurePolicy)
                u3.E_2.u5(impl, rowLocalMap, setLocalMap)
                if (impl.O_3 || impl.K() != rowKey) {
                    o5.M_2.s(rowKey, impl, rowKey, setKeyHash)
                }
                o5.M_2.w(impl, rowContent, impl, 0, 2058660585)
                T4.w_2.x1(v7.l_2.J4(card.value, impl), null, 0L, AppTheme.typography(impl).bodyMedium, null, null, null,
                    0, false, 0, null, impl, 0, 0, 2038)
                // The second text in the row is a string resource looked up through j5.s_2.J by a
                // fixed id and styled titleSmall.
                T4.w_2.x1(j5.s_2.J(2131821082, impl), null, 0L, AppTheme.typography(impl).titleSmall, null, null, null,
                    0, false, 0, null, impl, 0, 0, 2038)
                // Closes the row, so the caption that follows becomes a child of the column. The y
                // call at the end of the branch closes the column.
                o5.M_2.y(impl, false, true, false, false)
                val captionModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                T4.w_2.x1(v7.l_2.J4(card.caption, impl), captionModifier, 0L, AppTheme.typography(impl).labelLarge,
                    null, null, M0.i_2(3), 0, false, 0, null, impl, 48, 0, 1972)
                o5.M_2.y(impl, false, true, false, false)
                return
            }
            // Detail layout: a column padded by large spacing. It holds a row of label, weighted
            // element and value, then a large-spacing element, a weighted element, the amount, a
            // small-spacing element and the note.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val spacingLocal = ThemeLocals.LocalSpacing
                val impl = composer as O.q_2
                val modifier = androidx.compose.foundation.layout.a_2.r(baseModifier,
                    (impl.m(spacingLocal) as AppSpacing).large)
                val row = captured as DetailRow
                // Column
                impl.V(-483455358)
                val policy = z.y_2.a(z.l_2.c, a0.a_2.F, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P_3
                val localMap = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.g(modifier)
                val validApplier = impl.a is O.e_2
                if (!validApplier) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.k_2.f
                u3.E_2.u5(impl, policy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.k_2.e
                u3.E_2.u5(impl, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != compositeKey) {
                    o5.M_2.s(compositeKey, impl, compositeKey, setKeyHash)
                }
                o5.M_2.w(impl, skippableContent, impl, 0, 2058660585)
                // The row aligns vertically with a0.a_2.D and uses z.l_2.a as its arrangement; it
                // has no padding of its own because rowContent uses baseModifier.
                val verticalAlignment = a0.a_2.D
                // Row
                impl.V(693286680)
                val rowPolicy = z.n0_2.a(z.l_2.a, verticalAlignment, impl)
                impl.V(-1323940314)
                val rowKey = impl.P_3
                val rowLocalMap = impl.p()
                val rowContent = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (!validApplier) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                u3.E_2.u5(impl, rowPolicy, setMeasurePolicy)
                u3.E_2.u5(impl, rowLocalMap, setLocalMap)
                if (impl.O_3 || impl.K() != rowKey) {
                    o5.M_2.s(rowKey, impl, rowKey, setKeyHash)
                }
                o5.M_2.w(impl, rowContent, impl, 0, 2058660585)
                val label = v7.l_2.J4(row.label, impl)
                val typographyLocal = ThemeLocals.LocalTypography
                k3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.m(typographyLocal) as AppTypography).headlineMedium, impl, 0, 0, 65534)
                // The argument is the constant 1.0f, so this guard never throws. The weight
                // element is then built with fill set to true.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                // Placed between label and value, this weighted element takes the row's remaining
                // width, which moves the value toward the row's far edge.
                androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(kotlin.ranges.f_2.d(1.0f,
                    Float.MAX_VALUE), true), impl)
                k3_2.b(v7.l_2.J4(row.value, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (impl.m(typographyLocal) as AppTypography).bodyMedium, impl, 0, 0, 65534)
                o5.M_2.y(impl, false, true, false, false)
                // Emitted after the row closes, so it belongs to the column and separates the row
                // from the amount by large spacing.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(baseModifier,
                    (impl.m(spacingLocal) as AppSpacing).large), impl)
                // The same constant-weight guard as above; the weighted element that follows is a
                // column child placed before the amount.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(kotlin.ranges.f_2.d(1.0f,
                    Float.MAX_VALUE), true), impl)
                k3_2.b(v7.l_2.J4(row.amount, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (impl.m(typographyLocal) as AppTypography).displayMedium, impl, 0, 0, 65534)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.j(baseModifier,
                    (impl.m(spacingLocal) as AppSpacing).small), impl)
                k3_2.b(v7.l_2.J4(row.note, impl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (impl.m(typographyLocal) as AppTypography).bodyMedium, impl, 0, 0, 65534)
                o5.M_2.y(impl, false, true, false, false)
                return
            }
            // Hands the ScreenState's content to u3.E_2.E3 with flag value 0.
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                u3.E_2.E3((captured as ScreenState).content, composer, 0)
                return
            }
            // Draws the ImageItem's imageRes through foundation a_2.c, with a modifier from
            // T4.w_2.E2, content scale s0.k_2.c and alpha 0.0f passed as is.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val modifier = T4.w_2.E2(baseModifier)
                val contentScale = s0.k_2.c
                androidx.compose.foundation.a_2.c(u3.E_2.k5((captured as ImageItem).imageRes, composer), null,
                    modifier, null, contentScale, 0.0f, null, composer, 24632, 104)
                return
            }
            // ExpandState.expanded selects one of two fixed drawable ids. The icon is padded by
            // medium spacing, sized by AppSizes.icon and tinted with secondaryColor.
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val iconRes = if ((captured as ExpandState).expanded) 2131230992 else 2131230993
                val spacingLocal = ThemeLocals.LocalSpacing
                val impl = composer as O.q_2
                val modifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.r(baseModifier, (impl.m(spacingLocal) as AppSpacing).medium),
                    (impl.m(ThemeLocals.LocalSizes) as AppSizes).icon)
                F0_2.a(u3.E_2.k5(iconRes, composer), null, modifier,
                    (impl.m(ThemeLocals.LocalColors) as AppColors).secondaryColor, composer, 56, 0)
                return
            }
            // Empty state: a column filling the width through c_2.d(…, 1.0f), with children spaced
            // by medium spacing. It holds an optional icon, a title, a message and an optional
            // hint.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val topArrangement = z.l_2.a
                val spacingLocal = ThemeLocals.LocalSpacing
                val impl = composer as O.q_2
                val verticalArrangement = z.l_2.g((impl.m(spacingLocal) as AppSpacing).medium)
                val state = captured as EmptyState
                // Column
                impl.V(-483455358)
                val policy = z.y_2.a(verticalArrangement, columnAlignment, impl)
                impl.V(-1323940314)
                val compositeKey = impl.P_3
                val localMap = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.g(modifier)
                if (impl.a !is O.e_2) {
                    Eh.n_2.k()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                u3.E_2.u5(impl, policy, androidx.compose.ui.node.k_2.f)
                u3.E_2.u5(impl, localMap, androidx.compose.ui.node.k_2.e)
                val setKeyHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != compositeKey) {
                    o5.M_2.s(compositeKey, impl, compositeKey, setKeyHash)
                }
                o5.M_2.w(impl, skippableContent, impl, 0, 2058660585)
                // The iconRes check sits between impl.V(-667426971) and impl.t(false), so the null
                // and non-null cases emit the same surrounding calls. A null iconRes shows no
                // icon.
                impl.V(-667426971)
                val iconRes = state.iconRes
                if (iconRes != null) {
                    mg.u_2.B0(iconRes, impl, 0)
                }
                impl.t(false)
                val title = v7.l_2.J4(state.title, impl)
                val typographyLocal = ThemeLocals.LocalTypography
                T4.w_2.x1(title, null, 0L, (impl.m(typographyLocal) as AppTypography).displayLarge, null, null,
                    M0.i_2(3), 0, false, 0, null, impl, 0, 0, 1974)
                val message = v7.l_2.J4(state.message, impl)
                val messageStyle = (impl.m(typographyLocal) as AppTypography).titleMedium
                val colorsLocal = ThemeLocals.LocalColors
                T4.w_2.x1(message, null, (impl.m(colorsLocal) as AppColors).subtleText, messageStyle, null, null,
                    M0.i_2(3), 0, false, 0, null, impl, 0, 0, 1970)
                // The hint is shown only when non-null, styled bodySmall in subtleText. The V call
                // here is matched by the impl.t(false) that follows o5.M_2.y.
                impl.V(972533668)
                val hint = state.hint
                if (hint != null) {
                    val hintText = v7.l_2.J4(hint, impl)
                    val hintStyle = (impl.m(typographyLocal) as AppTypography).bodySmall
                    T4.w_2.x1(hintText, null, (impl.m(colorsLocal) as AppColors).subtleText, hintStyle, null, null,
                        M0.i_2(3), 0, false, 0, null, impl, 0, 0, 1970)
                }
                o5.M_2.y(impl, false, false, true, false)
                impl.t(false)
                return
            }
            else -> {
                // Any kind without its own branch ends here, so captured must be a SectionState
                // whose content goes to u3.E_2.X3.
                if ((changed and 0xb) == 2) {
                    val impl = composer as O.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                u3.E_2.X3((captured as SectionState).content, composer, 0)
                return
            }
        }
    }

    /**
     * Handles a set of changed objects for kind 4, kind 5 and every other kind. In kind 4,
     * continuation is filled inside the lock and resumed only after the lock is released.
     */
    fun onSnapshotApplied(changed: Set<*>) {
        var continuation: uh.a_2? = null
        when (kind) {
            4 -> {
                val recomposer = captured as G0_2
                // Under the lock on recomposer.b, changes are recorded only when the value in
                // recomposer.r compares at or above A0_2.Idle. Below that, nothing is added and
                // continuation stays null.
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as A0_2).compareTo(A0_2.Idle) >= 0) {
                        // A Q.d_2 is read directly through its array b and count a. Both loops
                        // apply the same filter: a Y.H_2 is kept only if c(1) returns true, and
                        // any other value is always added to recomposer.g.
                        if (changed is Q.d_2) {
                            val values = changed.b
                            val size = changed.a
                            for (index in 0 until size) {
                                val value = values[index] as Any
                                if (value !is Y.H_2 || value.c(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is Y.H_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // t() is called while the lock is held, but its result is resumed with
                        // Unit after the synchronized block, so the resumed code never runs under
                        // the lock.
                        continuation = recomposer.t()
                    }
                }
                continuation?.resumeWith(Unit)
                return
            }
            // Calls r on the captured bj.m_2 with the whole set at most once, as soon as any
            // element passes the filter: not a Y.H_2, or a Y.H_2 whose c(4) is true. Example: for
            // {h, x} where h.c(4) is false and x is a plain object, h is skipped and x triggers
            // one call with both elements. An empty collection does nothing.
            5 -> {
                val changedStates = changed as Iterable<*>
                if (changedStates !is Collection<*> || !changedStates.isEmpty()) {
                    for (value in changedStates) {
                        if (value is Y.H_2 && !value.c(4)) {
                            continue
                        }
                        (captured as bj.m_2).r(changed)
                        return
                    }
                }
                return
            }
            else -> {
                // Merges changed into the value held in observer.b. A null value becomes changed
                // itself. A Set is combined with changed through A_2.g on a two-element array. A
                // List is combined through K_2.a0. Any other value reaches O.s_2.i with a message
                // first.
                val observer = captured as Y.A_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*> = if (old == null) {
                        changed
                    } else if (old is Set<*>) {
                        app.util.collections.A_2.g(arrayOf(old, changed)) as Collection<*>
                    } else {
                        if (old !is List<*>) {
                            O.s_2.i("Unexpected notification")
                        }
                        app.util.collections.K_2.a0(rh.z_2.b(changed) as Iterable<*>, old as Collection<*>)
                    }
                    // retry only while nobody else replaced the pending changes
                    do {
                        // On a successful swap, Y.A_2.a(observer) decides whether observer.a is
                        // invoked with a new L_2 built from the observer and 16; the method
                        // returns either way. If another thread stored a different value, the
                        // inner loop exits and the outer loop rereads and recomputes.
                        if (pending.compareAndSet(old, updated)) {
                            if (Y.A_2.a(observer)) {
                                observer.a.invoke(app.navigation8.L_2(observer, 16))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Dispatches on kind. The types expected for o and o1 differ per branch and are enforced only
     * by the casts in each branch.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // True only when both current and target are U_2.PostExit and a.e on the captured d0_2
            // is false. Example: PostExit and PostExit with e false gives true; any other state in
            // either argument gives false.
            0 -> {
                val current = o as U_2
                val target = o1 as U_2
                val postExit = U_2.PostExit
                return current == postExit && target == postExit && !(captured as d0_2).a.e
            }
            1 -> {
                // Reads the size from O0.k_2.a and passes 0L, that size and the layout direction
                // to the captured a0.g_2. The resulting Long is wrapped in O0.i_2.
                val size = (o as O0.k_2).a
                val layoutDirection = o1 as O0.l_2
                val offset = (captured as a0.g_2).a(0L, size, layoutDirection)
                return O0.i_2(offset)
            }
            2 -> {
                // Both arguments are only cast. The branch passes captured to T6.a_2.y, reads
                // I.M_2.a and always returns null.
                o as X.d_2
                (o1 as Number).toLong()
                T6.a_2.y(captured)
                I.M_2.a
                return null
            }
            3 -> {
                o as p0.s_2
                // The position read from e0.c_2.a goes to e on the captured q0_2. The first
                // argument is only checked by its cast.
                val position = (o1 as e0.c_2).a
                (captured as androidx.compose.foundation.text.q0_2).e(position)
                return Unit
            }
            4 -> {
                // The Y.i_2 argument is only cast. The set goes to onSnapshotApplied, which
                // selects its branch by this same kind; kinds 5 and 6 below do the same.
                val changedSet = o as Set<*>
                o1 as Y.i_2
                onSnapshotApplied(changedSet)
                return Unit
            }
            5 -> {
                val changedSet = o as Set<*>
                o1 as Y.i_2
                onSnapshotApplied(changedSet)
                return Unit
            }
            6 -> {
                val changedSet = o as Set<*>
                o1 as Y.i_2
                onSnapshotApplied(changedSet)
                return Unit
            }
            7 -> {
                // Accumulator step: o is the modifier built so far and o1 the next element. An
                // a0.i_2 element is replaced by the modifier its factory c builds with the
                // captured composer, passed through v7.l_2.u4, and the result is chained with
                // then.
                val modifier = o as Modifier
                var element: Modifier = o1 as a0.l_2
                if (element is a0.i_2) {
                    val factory = element.c
                    val baseModifier = a0.k_2.b
                    val composer = captured as O.m_2
                    element = v7.l_2.u4(composer, factory.d(baseModifier, composer, 0) as Modifier)
                }
                return modifier.then(element)
            }
            8 -> {
                // Every rendering kind converts o1 through Number to an Int, so any boxed numeric
                // type is accepted as the change flags.
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            9 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            10 -> {
                // s5.b_2.m1 compares the captured D1_2 with each holder's current a for its
                // direction. When it returns true, that holder's a is replaced and the hint is
                // passed to b.i. The two holders are checked independently, so both, one or
                // neither may update.
                val prependHint = o as X2.G_2
                val appendHint = o1 as X2.G_2
                val hint = captured as D1_2
                if (s5.b_2.m1(hint, prependHint.a, X2.N_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.i(hint)
                }
                if (s5.b_2.m1(hint, appendHint.a, X2.N_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.i(hint)
                }
                return Unit
            }
            11 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            12 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            13 -> {
                // Returns true early when previous is present but current is null, or when either
                // item's a.d is NotStarted. When both are null, the switch is skipped and the
                // progress comparison at the end returns true.
                val previous = o as U9.w_2?
                val current = o1 as U9.w_2?
                if (previous != null) {
                    if (current == null) {
                        return true
                    }
                    val notStarted = U9.q_2.NotStarted
                    if (previous.a.d == notStarted || current.a.d == notStarted) {
                        return true
                    }
                }
                // itemKind is null when current or any nested item along the chain is null, which
                // skips the switch and goes straight to the progress comparison.
                val itemKind = current?.a?.a?.h()
                if (itemKind != null) {
                    // Only a switch-map entry of 1 has a rule of its own. It returns false when
                    // current gained ids not present in previous and those new ids include
                    // current.a.j; otherwise it returns true.
                    when (p9.b_2.`$SwitchMap$U9$r_2`[itemKind.ordinal]) {
                        1 -> {
                            if (previous != null) {
                                val currentIds = current?.i
                                val previousIds = previous.i
                                if (previousIds != currentIds && current != null) {
                                    val ids = current.i
                                    if (ids != null) {
                                        // ids that the previous item did not have yet
                                        val added = app.util.collections.K_2.X(ids, app.util.collections.K_2.t0(previousIds ?: app.util.collections.M_2.a))
                                        // Example: previous ids [a], current ids [a, b] and
                                        // current.a.j equal to b: b is among the added ids, so the
                                        // result is false. If j were a, the result would be true.
                                        if (added != null && added.contains(current.a.j)) {
                                            return false
                                        }
                                    }
                                }
                            }
                            return true
                        }
                        else -> {
                        }
                    }
                }
                val previousItem = previous?.a
                val currentItem = current?.a
                val previousProgress = previousItem?.x
                val currentProgress = currentItem?.x
                // Progress values are compared as floats. Both null gives true and exactly one
                // null gives false. For example, 0.5 and 0.5 give true, while 0.5 and 0.6 give
                // false.
                return if (previousProgress == null) {
                    currentProgress == null
                } else {
                    currentProgress != null && previousProgress.toFloat() == currentProgress.toFloat()
                }
            }
            14 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            15 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            16 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            17 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            18 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            19 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            20 -> {
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
            else -> {
                // Kinds without their own branch here, such as 21, also render, and reach
                // renderContent's else branch, which expects a SectionState.
                renderContent(o as O.m_2, (o1 as Number).toInt())
                return Unit
            }
        }
    }
}
