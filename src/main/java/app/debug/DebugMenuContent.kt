package app.debug

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda
import Ka.G_2
import app.ui.content.t0_2

/** Variant 0 fills a debug menu section; other variants fill a LazyColumn with the items of [state]. */
class DebugMenuContent(
    @JvmField val state: G_2,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val variant: Int,
) : Lambda(1), Function1<LazyListScope, Unit> {

    fun buildContent(scope: LazyListScope) {
        if (variant == 0) {
            // Variant 0 adds one section built from state and onAction. It never reads state.c.
            LazyListScope.y(scope, androidx.compose.runtime.internal.ComposableLambdaImpl(t0_2(13, state, onAction), true, 1818599879))
            return
        }
        // The item count, keys and item content all come from state.c, so the list size always
        // matches its keys.
        val items = state.c
        val size = items.size
        val keys = a8.g_2(5, items, La.c_2.a)
        val itemContent = androidx.compose.runtime.internal.ComposableLambdaImpl(Ha.j_2(items, state, onAction, 1), true, -632812321)
        (scope as androidx.compose.foundation.lazy.LazyListIntervalContent).l1(size, null, keys, itemContent)
    }

    override operator fun invoke(scope: LazyListScope) {
        buildContent(scope)
    }
}
