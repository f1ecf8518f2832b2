package app.debug

import A.A_2
import Eh.p_2
import Ka.G_2
import app.ui.content.t0_2

/** Variant 0 fills a debug menu section; other variants fill a LazyColumn with the items of [state]. */
class DebugMenuContent(
    @JvmField val state: G_2,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val variant: Int,
) : p_2(1), Function1<A_2, Unit> {

    fun buildContent(scope: A_2) {
        if (variant == 0) {
            // Variant 0 adds one section built from state and onAction. It never reads state.c.
            A_2.y(scope, W.a_2(t0_2(13, state, onAction), true, 1818599879))
            return
        }
        // The item count, keys and item content all come from state.c, so the list size always
        // matches its keys.
        val items = state.c
        val size = items.size
        val keys = a8.g_2(5, items, La.c_2.a)
        val itemContent = W.a_2(Ha.j_2(items, state, onAction, 1), true, -632812321)
        (scope as A.i_2).l1(size, null, keys, itemContent)
    }

    override operator fun invoke(scope: A_2) {
        buildContent(scope)
    }
}
