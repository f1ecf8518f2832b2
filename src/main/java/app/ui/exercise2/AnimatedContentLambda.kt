/*
 * Shows the show-more button as a lazy list item only while state.hasMore is true. On entry the
 * button fades in and unfolds downward from its top edge, and on exit it fades out and folds back
 * toward the top.
 */
package app.ui.exercise2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.home.navigation.HomeEvent
import app.home.navigation.HomeState
import app.ui.buttons.ButtonBuilder

@Composable
fun LazyItemScope.AnimatedContentLambda(state: HomeState, onEvent: (HomeEvent) -> Unit) {
    AnimatedVisibility(
        visible = state.hasMore,
        enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
        exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        // onEvent is forwarded whole, so the event the button sends is chosen inside
        // ShowMoreButton, not here.
        ButtonBuilder.ShowMoreButton(onEvent)
    }
}
