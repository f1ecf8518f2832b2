/*
 * Renders one section of a PaymentsState as a lazy list item, with type choosing the section. Type
 * 0 is the plan selector, 1 a sectionGap call followed by the headline, 2 the summary between two
 * sectionGap calls, and 3 the selected product. Any other value renders the testimonial name as
 * text. Every branch first tests the changed flags and can return before emitting, and spacing and
 * typography come from AppTheme locals read through the composer.
 */
package app.feed

import A.b_2
import O.m_2
import O.q_2
import T4.w_2
import a0.k_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import app.payments.model.PaymentsState
import app.payments.ui.PaymentsComponents
import app.theme2.AppSpacing
import app.theme2.AppTheme
import app.theme2.AppTypography
import app.ui.headline.HeadlineComponents
import app.ui.text.TextSource
import app.ui.text.TextSources

/**
 * Lazy list item content; [type] selects which part of [item] is rendered.
 */
class ItemRenderer(
    private val item: PaymentsState,
    private val type: Int,
) : (b_2, m_2, Int) -> Unit {
    override fun invoke(lazyItem: b_2, composer: m_2, changed: Int) {
        val companion = k_2.b
        when (this.type) {
            0 -> {
                // The mask 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 reaches the
                // early-return check: changed = 16 does, while changed = 17 renders.
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                PaymentsComponents.PlanSelector(item.viewState, item.products, composer, 8)
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The call built from companion and the theme's sectionGap is emitted before
                // Headline.
                a_2.d(c_2.j(companion, ((composer as q_2).m(AppTheme.LocalSpacing) as AppSpacing).sectionGap), composer)
                HeadlineComponents.Headline(item.viewEvent.headline, null, composer, 0, 2)
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as q_2
                a_2.d(c_2.j(companion, (impl.m(AppTheme.LocalSpacing) as AppSpacing).sectionGap), composer)
                // viewEvent is read once, so the summary and its highlights come from the same
                // object.
                val viewEvent = item.viewEvent
                PaymentsComponents.SummaryBlock(viewEvent.summary, viewEvent.summaryHighlights, null, composer, 0, 4)
                a_2.d(c_2.j(companion, (impl.m(AppTheme.LocalSpacing) as AppSpacing).sectionGap), composer)
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val product = item.selectedProduct
                // With no selected product, this item emits nothing beyond the flag check.
                if (product != null) {
                    // The modifier passes itemGap as the second of four float values, with the
                    // others 0f and a mask of 13.
                    PaymentsComponents.PaymentViewProduct(
                        product,
                        a_2.u(companion, 0f, ((composer as q_2).m(AppTheme.LocalSpacing) as AppSpacing).itemGap, 0f, 0f, 13),
                        composer,
                        0,
                        0,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as q_2
                val modifier: Modifier =
                    a_2.u(companion, 0f, (impl.m(AppTheme.LocalSpacing) as AppSpacing).itemGap, 0f, 0f, 13)
                // A null viewEvent and a null name both leave text null through the safe calls.
                val name: TextSource? = item.viewEvent?.userTestimonialName
                var text: String? = null
                // V and t surround only the resolve step, and both run whether or not name is
                // null.
                impl.V(-1377670424)
                if (name != null) {
                    text = TextSources.resolve(name, impl)
                }
                impl.t(false)
                // A missing name renders an empty string rather than skipping the text, styled
                // with secondaryBody and the itemGap modifier.
                w_2.x1(
                    text ?: "",
                    modifier,
                    0L,
                    (impl.m(AppTheme.LocalTypography) as AppTypography).secondaryBody,
                    null,
                    null,
                    null,
                    0,
                    false,
                    0,
                    null,
                    impl,
                    0,
                    0,
                    2036,
                )
            }
        }
    }
}
