/*
 * Renders the fixed entries of a lazy feed list that are not products, picked by the kind set at
 * construction.
 */
package app.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.FeedHeader
import app.theme2.LocalSpacing
import app.widgets.FeedSeparator

// kind 0 shows the header, 1 a spacer, any other kind a separator framed by spacers
class LazyItemContent(
    private val kind: Int,
) {
    @Composable
    operator fun invoke(
        lazy: LazyItemScope,
    ) {
        when (kind) {
            0 -> FeedHeader()
            1 ->
                Spacer(Modifier.height(LocalSpacing.current.large))
            else -> {
                Spacer(Modifier.height(LocalSpacing.current.large))
                FeedSeparator()
                Spacer(Modifier.height(LocalSpacing.current.large))
            }
        }
    }

    /**
     * One shared instance per kind, so callers need not pass raw numbers.
     */
    companion object {
        val HEADER = LazyItemContent(0)
        val SPACER = LazyItemContent(1)
        val SEPARATOR = LazyItemContent(2)
    }
}
