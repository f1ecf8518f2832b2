/*
 * Lays out the given content as the only item of a full-size lazy column that scrolls with the
 * caller's list state. The composable is an extension on an animated-visibility scope, so it can
 * only be called inside such a scope.
 */
package app.ui.settings

import analytics5.IntroGuideNonMemberHomeState
import analytics5.ViewEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.AnimatedSettingsItem(
    listState: LazyListState,
    padding: PaddingValues,
    item: IntroGuideNonMemberHomeState,
    onClick: (ViewEvent) -> Unit,
    content: @Composable () -> Unit

) {
    // Only the bottom inset is kept, so padding of 16 top and 56 bottom becomes content padding of
    // 56 at the bottom only.
    val microPadding = PaddingValues(bottom = padding.calculateBottomPadding())

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = microPadding
    ) {
        // The content sits in one item, so it all scrolls as a single unit.
        item {
            content()
        }
    }
}
