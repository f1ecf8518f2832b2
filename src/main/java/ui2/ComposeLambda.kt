/*
 * Runs many small Compose bodies from one class: a kind number fixed at construction decides
 * whether a call lays out UI, runs a measure step, or writes values into holder objects, and first
 * and second carry that body's inputs as untyped references cast at use. invoke is the single
 * entry point; it handles kinds 0 and 12 inline, sends 2 and 4 to measureCached, 1, 3 and 5 to
 * their private renderers, and every other kind to renderContent. measureCached for kind 2 builds
 * a new kind-1 instance around its own inputs, so the measure path feeds the compose path. Each
 * composable body first tests the changed flags and may skip, then emits nodes through a repeated
 * open, create-or-reuse, set, materialize and close sequence on the composer.
 */
package ui2

import X2.D1_2
import actions.ActionCard
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.window.PopupLayout
import animation.HeaderLambda
import components.Components
import composables.Composables
import composeutil.ComposeUtils
import app.credit.state.CreditState
import guide.ui.expandable.ExpandableColumnLambda
import details.DetailsHeader
import details.DetailsState
import errors.ComposeErrors
import goal.reason.ChangeGoalReasonState
import app.goal.ui.GoalSectionContent
import history.HistoryState
import home.HomeState
import lambdas.ActionLambda
import lambdas.ContentLambda
import notes.NotesState
import options.OptionItem
import outlines.ComposeOutlines
import plan.DayEntry
import profile.ProfileState
import reminders.ReminderState
import resources.ResourceLookups
import settings.SettingsState
import summary.SummaryState
import summaryui.SummaryContentLambda
import support.Support
import targets.TargetsState
import targetsui.TargetsDialogs
import text.TextSource
import theme.Colors
import theme.Palette
import theme.Shapes
import app.theme2.Spacing
import theme.ThemeLocals
import theme.Typography
import widgets.ComposeRuntimeChecks

/** Shared body for several composable, measure and callback lambdas, selected by [kind]. */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Eh.p_2(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 and p2 mean different things per kind: a scope and a boxed offset for 0, a composer and
     * changed flags for the composable kinds, a measure scope and boxed constraints for 2 and 4,
     * and two holders for 12. Arguments of the wrong type for the kind end in a ClassCastException
     * from the casts, not in a fallback. The result is Unit for composable and holder kinds and
     * the measure result for kinds 2 and 4.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as p0.s_2
                val rawOffset = (p2 as e0.c_2).a

                // Both calls run before the offset is written, so second's a field is only updated
                // after they return.
                q0.e_2.a(first as q0.d_2, scope)
                scope.a()
                (second as Eh.F_2).a = rawOffset
                Unit
            }

            1 -> {
                // p2 arrives boxed as a Number and is narrowed to Int so it can serve as the
                // changed flags.
                renderItemContent(p1 as O.m_2, (p2 as Number).toInt())
            }

            2 -> {
                // The constraints are unwrapped from their O0.a_2 box here; measureCached's else
                // branch boxes them again before handing them on.
                measureCached(p1 as s0.i0_2, (p2 as O0.a_2).a)
            }

            3 -> {
                renderSelectableItem(p1 as O.m_2, (p2 as Number).toInt())
            }

            4 -> {
                // Same call as kind 2, but measureCached only has a branch for kind 2, so kind 4
                // takes its else branch and delegates to second instead of a MeasurePolicy.
                measureCached(p1 as s0.i0_2, (p2 as O0.a_2).a)
            }

            5 -> {
                renderWithDismissState(p1 as O.m_2, (p2 as Number).toInt())
            }

            12 -> {
                val prepend = p1 as X2.G_2
                val append = p2 as X2.G_2
                val type = first as X2.N_2

                // Only the holder matching type is touched: PREPEND writes into the first
                // argument, any other type value into the second, and the other holder keeps its
                // state. A null second still overwrites that holder's a field with null but skips
                // the b.i call.
                if (type == X2.N_2.PREPEND) {
                    val current = second as D1_2?
                    prepend.a = current
                    if (current != null) prepend.b.i(current)
                } else {
                    val current = second as D1_2?
                    append.a = current
                    if (current != null) append.b.i(current)
                }
                Unit
            }

            else -> {
                // Every kind without a branch above, that is 6 through 11 and 13 onward, is
                // composed by renderContent.
                renderContent(p1 as O.m_2, (p2 as Number).toInt())
            }
        }
    }

    /**
     * Reached from invoke for kinds 6 to 11 and 13 upward; kinds 1, 3 and 5 are also accepted and
     * forwarded, so a direct caller gets the same result as invoke. Kinds 0, 2, 4 and 12 have no
     * branch here and reach the else branch. start, empty and baseModifier are read once and
     * shared by several branches; baseModifier is a var only because kind 24 may add a click
     * handler to it.
     */
    fun renderContent(composer: O.m_2, changed: Int) {
        val start = a0.a_2.G
        val empty = O.l_2.a
        var baseModifier: Modifier = a0.k_2.b
        when (kind) {
            1 -> {
                renderItemContent(composer, changed)
                return
            }

            3 -> {
                renderSelectableItem(composer, changed)
                return
            }

            5 -> {
                renderWithDismissState(composer, changed)
                return
            }

            // The mask 0xB keeps bits 0, 1 and 3 of changed; only a result of exactly 2 lets B()
            // decide whether to skip. For example changed = 6 gives 6 and 11 = 2 and may skip,
            // while changed = 0 or 3 never skips. When B() returns false the body composes even
            // with a result of 2.
            6 -> {
                // Skip when nothing changed since the last composition.
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // first is handed to Support.fail and nothing else is emitted; second is not read
                // by this kind.
                Support.fail(first)
            }

            7 -> {
                // Same skip test as kind 6 and every branch below; each returns right after P()
                // without reading first or second.
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // active is cast to Boolean, so a null or non-Boolean state value fails the cast
                // before anything is emitted.
                val active = (first as s0.y_2).f.value as Boolean
                val function = second as Function2<Any?, Any?, Any?>
                val impl = composer as O.q_2
                impl.X(active)
                val activeChanged = impl.h(active)
                // X and h both receive active before the branch and w runs after either branch, so
                // the same calls surround the content whether it runs or not. When active, second
                // is invoked with this composer and flags 0; otherwise q gets the result of
                // h(active). renderSelectableItem uses the same X, h, q, w shape.
                if (active) {
                    function.invoke(impl, 0)
                } else {
                    impl.q(activeChanged)
                }
                impl.w()
                return
            }

            8 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // first and second are wrapped in a kind-16 ActionLambda and passed with fixed
                // defaults; only the first argument, the wrapper and the composer vary between
                // calls.
                J.p0_2.a(
                    N0.b_2.a, ActionLambda(16, first as O.f0_2, second as Array<Any?>), null, null, null, null,
                    0L, 0L, null, composer, 6, 508
                )
                return
            }

            9 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // first must be a PopupLayout; its canCalculatePosition picks 1.0f or 0.0f as the
                // last argument of the outer modifier call, so the content is built either way and
                // only that value differs.
                val layout = first as PopupLayout
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.i(
                        z0.h_2.a(baseModifier, false, R0.b_2.e),
                        R0.i_2(layout, 1)
                    ),
                    if (layout.canCalculatePosition) 1.0f else 0.0f
                )
                // second is wrapped in R0.c_2 and passed through rememberComposableLambda under a
                // fixed key; the result is invoked only once the node below is materialized.
                val content = Composables.rememberComposableLambda(composer, 606497925, R0.c_2(second as O.o1_2, 2))
                val impl = composer as O.q_2
                impl.V(1406149896)
                val policy = R0.e_2.c
                // Emit the layout node for the popup content.
                impl.V(-1323940314)
                val hash = impl.P_3
                val locals = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(modifier)
                // The applier check runs before Y and node creation, so invalidApplier is called
                // first when impl.a is not an O.e_2.
                if (impl.a !is O.e_2) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                // When impl.O_3 is true a node is built from factory, otherwise k0 is called;
                // either way the policy and locals setters run next, and the hash setter runs only
                // if O_3 is true or K() differs from the hash read before Y.
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                ComposeUtils.setNodeValue(impl, policy, androidx.compose.ui.node.k_2.f)
                ComposeUtils.setNodeValue(impl, locals, androidx.compose.ui.node.k_2.e)
                val setHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                ComposeOutlines.materialize(impl, materializer, impl, 0, 2058660585)
                // The content runs after materialize, inside this node, with flags 6.
                content.invoke(impl, 6)
                // Kind 24 opens the same way and ends with the same t(false), t(true), t(false),
                // t(false) sequence; the opening calls above and these closing calls need to
                // change together.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }

            // Passes second to first's D member with the composer and flags 8; nothing else is
            // laid out by this kind.
            10 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                (first as W2.l_2).D.d(second as V2.l_2, composer, 8)
                return
            }

            11 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // entry.b must be a W2.h_2; its C is called with the scope from second, the entry
                // itself and flags 72.
                val entry = first as V2.l_2
                val destination = entry.b as W2.h_2
                val scope = second as t.r_2
                destination.C.j(scope, entry, composer, 72)
                return
            }

            // Passes second to first's d with flags 0; renderItemContent makes the same call with
            // a z.x_2 argument instead.
            13 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                (first as Dh.l_2).d(second as z.g0_2, composer, 0)
                return
            }

            14 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // Kinds 14, 20, 22, 23 and 25 each hand first to one screen composable as its
                // state and second as its event handler, differing only in the screen and the
                // trailing flags.
                ComposeUtils.HomeScreen(first as HomeState, second as Function1<Any?, Unit>, composer, 8)
                return
            }

            15 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // option feeds both the click wrapper and the title, subtitle and icon below, so
                // one OptionItem drives the whole row.
                val option = second as OptionItem
                val modifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    .clickable(true, null, null, ActionLambda(26, first as Function1<Any?, Unit>, option))
                val spacingLocal = ThemeLocals.LocalSpacing
                val impl = composer as O.q_2
                // The small spacing goes into the second position and the large spacing into the
                // fourth, zeros elsewhere; both are read from the theme local during composition.
                val padded = androidx.compose.foundation.layout.a_2.u(
                    modifier, 0.0f,
                    (impl.m(spacingLocal) as Spacing).small, 0.0f, (impl.m(spacingLocal) as Spacing).large, 5
                )
                val arrangement = z.l_2.a
                // The column's policy is built from the small spacing and the shared start
                // alignment.
                val policy = ComposeOutlines.spacedColumnPolicy(
                    (impl.m(spacingLocal) as Spacing).small, impl, -483455358, start, impl
                )
                impl.V(-1323940314)
                val hash = impl.P_3
                val locals = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(padded)
                // validApplier is computed once here and reused for the nested box's check below
                // instead of reading impl.a again.
                val validApplier = impl.a is O.e_2
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                val setPolicy = androidx.compose.ui.node.k_2.f
                ComposeUtils.setNodeValue(impl, policy, setPolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                ComposeUtils.setNodeValue(impl, locals, setLocals)
                val setHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                ComposeOutlines.materialize(impl, materializer, impl, 0, 2058660585)
                // Title and subtitle both use the caption style, and each TextSource goes through
                // resolveText with the composer before display.
                val title = Components.resolveText(option.title, impl)
                val typographyLocal = ThemeLocals.LocalTypography
                ComposeRuntimeChecks.text(
                    title, null, 0L, (impl.m(typographyLocal) as Typography).caption, null, null, null, 0, false, 0,
                    null, impl, 0, 0, 2038
                )
                ComposeRuntimeChecks.text(
                    Components.resolveText(option.subtitle, impl), null, 0L,
                    (impl.m(typographyLocal) as Typography).caption, null, null, null, 0, false, 0, null, impl, 0, 0,
                    2038
                )
                // iconSize 18f sizes both the box and the icon inside it.
                val iconSize = 18f
                val boxModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize)
                val center = a0.a_2.e
                impl.V(733328855)
                // The box policy uses the center alignment with false as its second argument.
                val boxPolicy = z.r_2.c(center, false, impl)
                impl.V(-1323940314)
                val boxHash = impl.P_3
                val boxLocals = impl.p()
                val boxMaterializer = androidx.compose.ui.layout.a_2.g(boxModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                ComposeUtils.setNodeValue(impl, boxPolicy, setPolicy)
                ComposeUtils.setNodeValue(impl, boxLocals, setLocals)
                if (impl.O_3 || impl.K() != boxHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxHash, impl, boxHash, setHash)
                }
                ComposeOutlines.materialize(impl, boxMaterializer, impl, 0, 2058660585)
                // Opened before the null check, so the same group start is emitted whether or not
                // the option has an icon.
                impl.V(1121974592)
                val icon = option.icon
                // With no icon the box is still emitted with the 18f size, only empty.
                if (icon != null) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, iconSize)
                    // The icon is tinted with the theme's primary color and sized like its box.
                    L.F0_2.a(
                        ComposeUtils.painterResource(icon.drawableRes, impl), null, iconModifier,
                        (impl.m(ThemeLocals.LocalColors) as Colors).primary, impl, 440, 0
                    )
                }
                // These closing calls follow the box and column opened above; change them together
                // with those opens.
                ComposeOutlines.endGroups(impl, false, false, true, false)
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.t(false)
                return
            }

            16 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // The card's content is the CreditState and handler wrapped in
                // ExpandableColumnLambda, and the card gets zero padding on all four sides; kinds
                // 19 and 21 build the same card around other content.
                val content = Composables.rememberComposableLambda(
                    composer, -1530967745,
                    ExpandableColumnLambda(first as CreditState, second as Function1<Any?, Unit>, 0)
                )
                val noPadding = 0f
                Components.Card(
                    null, null, content, null, null, null, null, null,
                    z.h0_2(noPadding, noPadding, noPadding, noPadding), composer, 100663680, 251
                )
                return
            }

            17 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // Lays out one row for a DayEntry: a completion indicator, a weighted column with
                // a label and the title, then a second indicator, with both indicators calling
                // back into onEvent.
                val centerVertically = a0.a_2.D
                val day = first as DayEntry
                val onEvent = second as Function1<Any?, Unit>
                val impl = composer as O.q_2
                impl.V(693286680)
                val policy = z.n0_2.a(z.l_2.a, centerVertically, impl)
                impl.V(-1323940314)
                val hash = impl.P_3
                val locals = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(baseModifier)
                val validApplier = impl.a is O.e_2
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                val setPolicy = androidx.compose.ui.node.k_2.f
                ComposeUtils.setNodeValue(impl, policy, setPolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                ComposeUtils.setNodeValue(impl, locals, setLocals)
                val setHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                ComposeOutlines.materialize(impl, materializer, impl, 0, 2058660585)
                val completed = day.completed
                impl.V(-449393947)
                val handlerChanged = impl.i(onEvent)
                val remembered = impl.K()
                // A new callback is made only when onEvent changed or K() still returns the empty
                // sentinel; otherwise the stored one is reused, so the indicator keeps the same
                // Function0 across recompositions with an unchanged handler.
                val onToggle = (if (handlerChanged || remembered === empty) {
                    ComposeOutlines.rememberCallback(1, onEvent, impl)
                } else {
                    remembered
                }) as Function0<Unit>
                impl.t(false)
                // This indicator shows day.completed with flags 0 and 2, unlike the last indicator
                // in the row, which always gets true.
                ComposeRuntimeChecks.checkIndicator(completed, false, onToggle, impl, 0, 2)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Weight 1.0 gives the column the row's leftover width after both indicators; the
                // clamp keeps the weight at most Float.MAX_VALUE.
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                impl.V(-483455358)
                val columnPolicy = z.y_2.a(z.l_2.c, start, impl)
                impl.V(-1323940314)
                val columnHash = impl.P_3
                val columnLocals = impl.p()
                val columnMaterializer = androidx.compose.ui.layout.a_2.g(weight)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                ComposeUtils.setNodeValue(impl, columnPolicy, setPolicy)
                ComposeUtils.setNodeValue(impl, columnLocals, setLocals)
                if (impl.O_3 || impl.K() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, impl, columnHash, setHash)
                }
                ComposeOutlines.materialize(impl, columnMaterializer, impl, 0, 2058660585)
                // index is zero-based, so index 0 shows "Day 1" and index 4 shows "Day 5".
                val label = Support.concat("Day ", day.index + 1)
                val typographyLocal = ThemeLocals.LocalTypography
                ComposeRuntimeChecks.text(
                    label, null, 0L, (impl.m(typographyLocal) as Typography).body, null, null, M0.i_2(3), 0, false,
                    0, null, impl, 0, 0, 1974
                )
                ComposeRuntimeChecks.text(
                    Components.resolveText(day.title, impl), null, 0L, (impl.m(typographyLocal) as Typography).body,
                    null, null, M0.i_2(3), 0, false, 0, null, impl, 0, 0, 1974
                )
                ComposeOutlines.endGroups(impl, false, true, false, false)
                // Built in its own group with code 2, so it is cached apart from onToggle's code 1
                // even though both read onEvent.
                impl.V(-449393099)
                val openChanged = impl.i(onEvent)
                val rememberedOpen = impl.K()
                val onOpen = (if (openChanged || rememberedOpen === empty) {
                    ComposeOutlines.rememberCallback(2, onEvent, impl)
                } else {
                    rememberedOpen
                }) as Function0<Unit>
                impl.t(false)
                // This indicator always gets true as its first value and onOpen as its callback,
                // with flags 54 and 0.
                ComposeRuntimeChecks.checkIndicator(true, false, onOpen, impl, 54, 0)
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }

            18 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // The title comes from a fixed number passed to stringResource and the icon from
                // the ActionCard in first.
                val title = ResourceLookups.stringResource(2131820776, composer)
                val icon = (first as ActionCard).icon
                val impl = composer as O.q_2
                impl.V(1719304460)
                val onEvent = second as Function1<Any?, Unit>
                val handlerChanged = impl.i(onEvent)
                val remembered = impl.K()
                // onClick is rebuilt with code 5 only when onEvent changes or nothing is stored
                // yet.
                val onClick = (if (handlerChanged || remembered === empty) {
                    ComposeOutlines.rememberCallback(5, onEvent, impl)
                } else {
                    remembered
                }) as Function0<Unit>
                impl.t(false)
                Components.ActionItem(title, icon, null, onClick, impl, 0, 4)
                return
            }

            19 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // Same zero-padded card as kind 16, with a SummaryContentLambda over the
                // SummaryState as its content.
                val content = Composables.rememberComposableLambda(
                    composer, -1396238015,
                    SummaryContentLambda(first as SummaryState, second as Function1<Any?, Unit>, 0)
                )
                val noPadding = 0f
                Components.Card(
                    null, null, content, null, null, null, null, null,
                    z.h0_2(noPadding, noPadding, noPadding, noPadding), composer, 100663680, 251
                )
                return
            }

            20 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                Components.ProfileScreen(first as ProfileState, second as Function1<Any?, Unit>, composer, 0, 0)
                return
            }

            21 -> {
                // shouldLog is the negation of the usual skip test: false only when the masked
                // flags equal 2 and B() is true, in which case P() is called; otherwise the card
                // is built as in kinds 16 and 19.
                val shouldLog = (changed and 0xB) != 2 || !(composer as O.q_2).B()
                if (!shouldLog) {
                    (composer as O.q_2).P()
                } else {
                    val lambda = Composables.rememberComposableLambda(
                        composer, 286299859, GoalSectionContent(
                            first as ChangeGoalReasonState,
                            second as Function1<Any?, Unit>,
                            0
                        )
                    )
                    val noPadding = 0f
                    Components.Card(
                        null, null, lambda, null, null, null, null, null,
                        z.h0_2(noPadding, noPadding, noPadding, noPadding), composer, 100663680, 251
                    )
                }
                return
            }

            22 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                ComposeUtils.SettingsScreen(first as SettingsState, second as Function1<Any?, Unit>, composer, 8, 0)
                return
            }

            23 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                ComposeRuntimeChecks.DetailsScreen(first as DetailsState, second as Function1<Any?, Unit>, composer, 0, 0)
                return
            }

            24 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // The outer group opens whether or not first is null, so the optional click
                // handler sits inside it; a null first leaves baseModifier unchanged.
                val impl = composer as O.q_2
                impl.V(5666960)
                val onClick = first as Function0<Unit>?
                if (onClick != null) {
                    impl.V(1308352103)
                    val clickChanged = impl.i(onClick)
                    val remembered = impl.K()
                    val rememberedClick = (if (clickChanged || remembered === empty) {
                        // rememberAction with code 9 runs only when onClick changed or no value is
                        // stored.
                        ComposeOutlines.rememberAction(onClick, 9, impl)
                    } else {
                        remembered
                    }) as Function0<Unit>
                    impl.t(false)
                    baseModifier = baseModifier.clickable(true, null, null, rememberedClick)
                }
                impl.t(false)
                val header = second as DetailsHeader
                impl.V(-483455358)
                // The column uses a_2.F as alignment and z.l_2.c as arrangement, over the possibly
                // clickable baseModifier.
                val policy = z.y_2.a(z.l_2.c, a0.a_2.F, impl)
                impl.V(-1323940314)
                val hash = impl.P_3
                val locals = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (impl.a !is O.e_2) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                ComposeUtils.setNodeValue(impl, policy, androidx.compose.ui.node.k_2.f)
                ComposeUtils.setNodeValue(impl, locals, androidx.compose.ui.node.k_2.e)
                val setHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                ComposeOutlines.materialize(impl, materializer, impl, 0, 2058660585)
                val title = header.title
                val shapesLocal = ThemeLocals.LocalShapes
                // The medium shape fills the first two positions and 0.0f the next two.
                val shape = G.f_2.b(
                    (impl.m(shapesLocal) as Shapes).medium, (impl.m(shapesLocal) as Shapes).medium, 0.0f, 0.0f, 12
                )
                // header is captured in a kind-21 HeaderLambda and handed to ImageCard as the
                // eleventh argument.
                val caption = Composables.rememberComposableLambda(impl, 1898273643, HeaderLambda(header, 21))
                Composables.ImageCard(
                    2131230951, title, null, shape, null, header.subtitle, null, 0L, null, null, caption, null, null,
                    impl, 0, 6, 7124
                )
                // The color comes from themedColor choosing between the light and dark divider
                // palette entries.
                androidx.compose.material3.d_2.b(
                    null, 0.0f, ComposeUtils.themedColor(Palette.lightDivider, Palette.darkDivider, impl), impl, 0, 3
                )
                // The body text comes last in the column, after the image card and the line above
                // it.
                ComposeUtils.DetailsBody(header.body, impl, 0)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }

            25 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                ComposeRuntimeChecks.HistoryScreen(first as HistoryState, second as Function1<Any?, Unit>, composer, 0, 0)
                return
            }

            26 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // Kinds 26, 27 and 28 share one shape: a click handler remembered from first with
                // a distinct code (18, 21, 27) and a ClickableCard whose content is a
                // ContentLambda of kind 25, 26 or 27 over the state in second.
                val impl = composer as O.q_2
                impl.V(-193556648)
                val onEvent = first as Function1<Any?, Unit>
                val handlerChanged = impl.i(onEvent)
                val remembered = impl.K()
                val onClick = (if (handlerChanged || remembered === empty) {
                    ComposeOutlines.rememberHandler(18, onEvent, impl)
                } else {
                    remembered
                }) as Function0<Unit>
                impl.t(false)
                Components.ClickableCard(
                    null, null, false, false, false, 0L, onClick, null, null,
                    Composables.rememberComposableLambda(
                        impl, 1927515043, ContentLambda(25, second as ReminderState, onEvent)
                    ),
                    impl, 805306368, 447
                )
                return
            }

            27 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                val impl = composer as O.q_2
                impl.V(2133712398)
                val onEvent = first as Function1<Any?, Unit>
                val handlerChanged = impl.i(onEvent)
                val remembered = impl.K()
                val onClick = (if (handlerChanged || remembered === empty) {
                    ComposeOutlines.rememberHandler(21, onEvent, impl)
                } else {
                    remembered
                }) as Function0<Unit>
                impl.t(false)
                Components.ClickableCard(
                    null, null, false, false, false, 0L, onClick, null, null,
                    Composables.rememberComposableLambda(
                        impl, 1116153823, ContentLambda(26, second as NotesState, onEvent)
                    ),
                    impl, 805306368, 447
                )
                return
            }

            28 -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                val impl = composer as O.q_2
                impl.V(-1652457231)
                val onEvent = first as Function1<Any?, Unit>
                val handlerChanged = impl.i(onEvent)
                val remembered = impl.K()
                val onClick = (if (handlerChanged || remembered === empty) {
                    ComposeOutlines.rememberHandler(27, onEvent, impl)
                } else {
                    remembered
                }) as Function0<Unit>
                impl.t(false)
                val targets = second as TargetsState
                Components.ClickableCard(
                    null, null, false, false, false, 0L, onClick, null, null,
                    Composables.rememberComposableLambda(impl, -398918245, ContentLambda(27, targets, onEvent)),
                    impl, 805306368, 447
                )
                // The dialog is composed after the card and only while showDialog is true; it gets
                // the same onEvent as the card.
                if (targets.showDialog) {
                    TargetsDialogs.TargetsDialog(targets, onEvent, impl, 8)
                }
                return
            }

            else -> {
                if ((changed and 0xB) == 2) {
                    val skipper = composer as O.q_2
                    if (skipper.B()) {
                        skipper.P()
                        return
                    }
                }
                // Default body: a padded column spaced by the medium spacing, holding a row of
                // five images, a headline title from first and a body subtitle from second.
                val spacingLocal = ThemeLocals.LocalSpacing
                val impl = composer as O.q_2
                val padded = androidx.compose.foundation.layout.a_2.r(
                    baseModifier, (impl.m(spacingLocal) as Spacing).large
                )
                val arrangement = z.l_2.a
                val columnArrangement = z.l_2.g((impl.m(spacingLocal) as Spacing).medium)
                val title = first as TextSource
                val subtitle = second as TextSource
                impl.V(-483455358)
                val policy = z.y_2.a(columnArrangement, start, impl)
                impl.V(-1323940314)
                val hash = impl.P_3
                val locals = impl.p()
                val factory = androidx.compose.ui.node.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.g(padded)
                val validApplier = impl.a is O.e_2
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                val setPolicy = androidx.compose.ui.node.k_2.f
                ComposeUtils.setNodeValue(impl, policy, setPolicy)
                val setLocals = androidx.compose.ui.node.k_2.e
                ComposeUtils.setNodeValue(impl, locals, setLocals)
                val setHash = androidx.compose.ui.node.k_2.g
                if (impl.O_3 || impl.K() != hash) {
                    ComposeOutlines.updateCompositeKeyHash(hash, impl, hash, setHash)
                }
                ComposeOutlines.materialize(impl, materializer, impl, 0, 2058660585)
                // Images in the row are separated by the extraSmall spacing and aligned with
                // a_2.C.
                val rowArrangement = z.l_2.h((impl.m(spacingLocal) as Spacing).extraSmall)
                impl.V(693286680)
                val rowPolicy = z.n0_2.a(rowArrangement, a0.a_2.C, impl)
                impl.V(-1323940314)
                val rowHash = impl.P_3
                val rowLocals = impl.p()
                val rowMaterializer = androidx.compose.ui.layout.a_2.g(baseModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                ComposeUtils.setNodeValue(impl, rowPolicy, setPolicy)
                ComposeUtils.setNodeValue(impl, rowLocals, setLocals)
                if (impl.O_3 || impl.K() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, impl, rowHash, setHash)
                }
                ComposeOutlines.materialize(impl, rowMaterializer, impl, 0, 2058660585)
                // Opened before the loop; the closing calls after the loop pair with it and with
                // the row opened above.
                impl.V(664524039)
                // A fixed row of five identical images.
                repeat(5) {
                    // Each repetition requests the same painter, so changing the count changes
                    // only how many are emitted.
                    androidx.compose.foundation.a_2.c(
                        ComposeUtils.painterResource(2131231119, impl), null, null, null, null, 0.0f, null, impl, 56,
                        124
                    )
                }
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.t(false)
                val titleText = Components.resolveText(title, impl)
                val typographyLocal = ThemeLocals.LocalTypography
                // The title uses the headline style and the subtitle the body style, both with
                // M0.i_2(3) in the same argument position.
                ComposeRuntimeChecks.text(
                    titleText, null, 0L, (impl.m(typographyLocal) as Typography).headline, null, null, M0.i_2(3), 0,
                    false, 0, null, impl, 0, 0, 1974
                )
                ComposeRuntimeChecks.text(
                    Components.resolveText(subtitle, impl), null, 0L, (impl.m(typographyLocal) as Typography).body,
                    null, null, M0.i_2(3), 0, false, 0, null, impl, 0, 0, 1974
                )
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Calls first's d with second as its argument unless the changed-flags test lets the composer
     * skip. Instances built by measureCached's kind 2 reach this method with second set to the new
     * z.x_2.
     */
    private fun renderItemContent(composer: O.m_2, changed: Int) {
        val shouldLog = (changed and 0xB) != 2 || !(composer as O.q_2).B()
        if (!shouldLog) {
            (composer as O.q_2).P()
        } else {
            val content = this.first as Dh.l_2
            val value = this.second as z.x_2
            content.d(value, composer, 0)
        }
    }

    /**
     * Stores a fresh rememberSaveableStateHolder result into state.b before calling second's d, so
     * the callee sees the holder already set; flags 8 are passed.
     */
    private fun renderWithDismissState(composer: O.m_2, changed: Int) {
        val shouldLog = (changed and 0xB) != 2 || !(composer as O.q_2).B()
        if (!shouldLog) {
            (composer as O.q_2).P()
        } else {
            val state = this.first as C.V_2
            val holder = ComposeUtils.rememberSaveableStateHolder(composer)
            state.b.value = holder
            (this.second as Dh.l_2).d(state, composer, 8)
        }
    }

    /**
     * Finds the item keyed by scope.a in the provider from holder.b and composes it only if found.
     * Example: scope.c = 4 but provider.a() = 3, so 4 >= 3 forces provider.c(scope.a); a result of
     * 2 becomes the index and is stored in scope.c, while -1 leaves scope.c at 4 and skips the
     * item.
     */
    private fun renderSelectableItem(composer: O.m_2, changed: Int) {
        val ultimateChanged = (changed and 0xB) != 2 || !(composer as O.q_2).B()
        if (!ultimateChanged) {
            (composer as O.q_2).P()
        } else {
            val holder = this.first as C.v_2
            val provider = holder.b.invoke() as C.x_2
            val scope = this.second as C.u_2
            var index = scope.c
            // The cached index is stale when the key at that position moved.
            if (index >= provider.a() || provider.b(index) != scope.a) {
                // Only a found index is written back, so a -1 result never replaces the cached
                // position.
                val newIndex = provider.c(scope.a)
                index = newIndex
                if (newIndex != -1) scope.c = newIndex
            }
            val found = index != -1
            val impl = composer as O.q_2
            // X and h receive found before the branch and w runs after it, the same shape as kind
            // 7.
            impl.X(found)
            val c = impl.h(found)
            if (found) {
                ComposeRuntimeChecks.renderSelectable(
                    provider,
                    holder.a,
                    index,
                    scope.a,
                    impl,
                    0
                )
            } else {
                impl.q(c)
            }
            impl.w()
            // Runs whether or not the item was found, with scope.a and an r.w_2 built from scope
            // and 16.
            O.s_2.b(scope.a, r.w_2(scope, 16), impl)
        }
    }

    /**
     * Kind 2 measures with the MeasurePolicy in first over children composed from second; any
     * other kind delegates to the function in second with a C.D_2 wrapper. constraints is the raw
     * Long unwrapped in invoke.
     */
    fun measureCached(scope: s0.i0_2, constraints: Long): s0.K_2 {
        when (kind) {
            2 -> {
                val boxScope = z.x_2(scope, constraints)
                // The child body is a new kind-1 instance, so composing it goes through
                // renderItemContent with boxScope as its argument.
                val content = ComposeLambda(1, second as Dh.l_2, boxScope)
                // scope.m receives Unit and the wrapped child, and its result is passed to the
                // policy's h as the measurables.
                val measurables = scope.m(Unit, W.a_2(content, true, -1945019079))
                return (first as MeasurePolicy).h(scope, measurables, constraints)
            }

            else -> {
                val cached = C.D_2(first as C.v_2, scope)
                val handler = this.second as Function2<Any?, Any?, Any?>
                // constraints is boxed back into O0.a_2 before the call, and the result is cast to
                // s0.K_2; a handler returning anything else throws ClassCastException.
                return handler.invoke(cached, O0.a_2(constraints)) as s0.K_2
            }
        }
    }
}
