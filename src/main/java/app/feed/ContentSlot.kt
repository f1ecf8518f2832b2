/*
 * Renders a padded content area for a PaymentsState in one of two layouts picked at construction.
 * Variant 0 merges the incoming padding with the theme's screenPadding and hands ListContent(0,
 * item, onClick) to n_2.f together with source. Variant 1 builds
 * PaymentsComponents.PaymentsScaffold and gives it ScaffoldContent and a fresh variant-0
 * ContentSlot, so the scaffold's content is the list layout. Both variants first fold the
 * padding's change state into the flags and may return before emitting anything.
 */
package app.feed

import A.I_2
import Eh.n_2
import O.m_2
import O.q_2
import T4.w_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.payments.model.PaymentsState
import app.payments.ui.PaymentsComponents
import app.theme2.AppSpacing
import app.theme2.AppTheme
import l7.u_2
import app.ui.content2.g0_2
import app.ui.content2.h0_2

/**
 * Composable slot taking a padding value.
 * Variant 0 lays out the scrollable list with the footer padding,
 * variant 1 wraps the content in the payments scaffold.
 */
class ContentSlot private constructor(
    private val variant: Int,
    private val source: I_2,
    private val item: PaymentsState,
    private val onClick: (Any?) -> Unit,
) : (g0_2, m_2, Int) -> Unit {

    /**
     * This takes the same three parameters as the other public constructor in a different order;
     * putting source first is the only thing that selects variant 0.
     */
    constructor(source: I_2, item: PaymentsState, onClick: (Any?) -> Unit) : this(0, source, item, onClick)

    /**
     * Putting item first selects variant 1, the scaffold layout.
     */
    constructor(item: PaymentsState, onClick: (Any?) -> Unit, source: I_2) : this(1, source, item, onClick)

    override fun invoke(padding: g0_2, composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    // When the caller leaves the 0xe bits unset, the padding's own check fills
                    // them in; for example, changed = 16 with g returning false gives dirty = 18,
                    // which then matches the skip mask below.
                    dirty = dirty or if ((composer as q_2).g(padding)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The spacing value is cast to AppSpacing, so any other type under
                // AppTheme.LocalSpacing throws a ClassCastException here.
                val spacing = (composer as q_2).m(AppTheme.LocalSpacing) as AppSpacing
                val contentPadding: h0_2 = w_2.q3(padding, a_2.b(spacing.screenPadding, 0f, 2))
                val modifier: FillElement = c_2.c
                n_2.f(
                    modifier, source, contentPadding, false, null, null, null, false,
                    ListContent(0, item, onClick), composer, 6, 248,
                )
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as q_2).g(padding)) 4 else 2
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The flag argument moves the padding bits of dirty into 0x380 and adds 0x6000036;
                // for example, dirty = 20 gives (20 shl 6) and 0x380 = 256.
                PaymentsComponents.PaymentsScaffold(
                    u_2.m0(composer, 1466448855, ScaffoldContent(0, item, onClick)),
                    true,
                    padding,
                    0f,
                    false,
                    null,
                    false,
                    0L,
                    u_2.m0(composer, -682027668, ContentSlot(source, item, onClick)),
                    composer,
                    (dirty shl 6) and 0x380 or 0x6000036,
                    248,
                )
            }
        }
    }
}
