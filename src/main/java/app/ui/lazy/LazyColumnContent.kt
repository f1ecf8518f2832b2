package app.ui.lazy

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda
import speech.ViewEvent
import androidx.compose.foundation.text.E0_2
import app.holder.TextHolder2

class LazyColumnContent(
    @JvmField val showHeader: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val selectedIndex: Int,
    @JvmField val primaryState: TextHolder2,
    @JvmField val secondaryState: TextHolder2
) : Lambda(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // fullWidth comes from enabled and index from selectedIndex, so the image fills the width
        // exactly when enabled is true.
        val itemContent = ItemContent(
            enabled,
            selectedIndex
        )
        ViewEvent.addItem(
            scope,
            null,
            androidx.compose.runtime.internal.ComposableLambdaImpl(itemContent, true, -156074293),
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
            androidx.compose.runtime.internal.ComposableLambdaImpl(stateContent, true, -669673996),
            7
        )
        // Items are added in a fixed order: image, then state, then the header last and only when
        // requested.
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
