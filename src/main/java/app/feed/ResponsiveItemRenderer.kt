/*
 * Renders product and footnote parts of a PaymentsState, with type deciding both the part and the
 * type the scope argument is cast to. Type 0 casts the scope to ResponsiveItemScope and shows
 * ResponsiveProducts. Type 1 casts it to b_2 and hands it to ProductList, folding its change state
 * into the flags. Any other type emits a blockGap call followed by a footnote link whose click
 * handler is rebuilt only when needed, and onClick is passed along on all three paths.
 */
package app.feed

import A.b_2
import O.l_2
import O.m_2
import O.q_2
import a0.k_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.payments.model.PaymentsState
import app.payments.ui.PaymentsComponents
import app.theme2.AppSpacing
import app.theme2.AppTheme
import app.ui.layout.RememberedCallbacks
import app.ui.layout.ResponsiveItemScope
import app.ui.links.LinkComponents

/**
 * Item content for the responsive list; type 0 takes a [ResponsiveItemScope],
 * the other types a lazy item scope.
 */
class ResponsiveItemRenderer(
    private val item: PaymentsState,
    private val onClick: (Any?) -> Unit,
    private val type: Int,
) : (Any, m_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: m_2, changed: Int) {
        when (this.type) {
            0 -> {
                scope as ResponsiveItemScope
                // The && evaluates B only when the mask gives 16, and the smart cast lets P be
                // called on composer directly.
                if ((changed and 0x51) == 16 && (composer as q_2).B()) {
                    composer.P()
                } else {
                    PaymentsComponents.ResponsiveProducts(item, onClick, composer, 8)
                }
            }
            1 -> {
                val lazyItem = scope as b_2
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as q_2).g(lazyItem)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Only the scope's 0xe bits from dirty are forwarded, with 0x40 added; for
                // example, dirty = 20 gives 4 or 0x40 = 68.
                PaymentsComponents.ProductList(lazyItem, item, onClick, composer, (dirty and 0xe) or 0x40)
            }
            else -> {
                scope as b_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as q_2
                a_2.d(c_2.j(k_2.b, (impl.m(AppTheme.LocalSpacing) as AppSpacing).blockGap), composer)
                val footnote = item.footnote
                impl.V(-1377670145)
                // Reuse the remembered callback unless onClick changed.
                val callbackChanged = impl.i(onClick)
                val remembered = impl.K()
                @Suppress("UNCHECKED_CAST")
                val onFootnoteClick = (
                    if (callbackChanged || remembered == l_2.a) RememberedCallbacks.create(10, onClick, impl) else remembered
                    ) as () -> Unit
                impl.t(false)
                LinkComponents.FootnoteLink(footnote, null, onFootnoteClick, impl, 0, 2)
            }
        }
    }
}
