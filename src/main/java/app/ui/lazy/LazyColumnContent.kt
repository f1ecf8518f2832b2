/*
 * Fills a lazy list scope with two items: an ItemContent built from enabled and selectedIndex, and
 * a state item built from the two text holders. A shared header item is added only when showHeader
 * is true.
 */
package app.ui.lazy

import A.A_2
import Eh.p_2
import speech.ViewEvent
import androidx.compose.foundation.text.E0_2
import app.holder.TextHolder2

class LazyColumnContent(
    @JvmField val showHeader: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val selectedIndex: Int,
    @JvmField val primaryState: TextHolder2,
    @JvmField val secondaryState: TextHolder2
) : p_2(1), Function1<A_2, Unit> {
    override fun invoke(scope: A_2) {
        // The enabled flag becomes ItemContent's fullWidth, so when enabled is true the item gets
        // no theme spacing.
        val itemContent = ItemContent(
            enabled,
            selectedIndex
        )
        ViewEvent.addItem(
            scope,
            null,
            W.a_2(itemContent, true, -156074293),
            7
        )
        val stateContent = E0_2(
            primaryState,
            enabled,
            secondaryState,
            1
        )
        ViewEvent.addItem(
            scope,
            null,
            W.a_2(stateContent, true, -669673996),
            7
        )
        // When showHeader is false, only the two items above are added.
        if (showHeader) {
            ViewEvent.addItem(
                scope,
                null,
                LazyColumnSingletons.headerItem,
                7
            )
        }
    }
}
