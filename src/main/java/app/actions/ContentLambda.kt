/*
 * Builds two composable pieces from a ScienceState and an event callback. The first is a lazy-list
 * item that shows the state's widget card inside horizontal padding, followed by a spacer. The
 * second is a full LazyColumn whose content comes from FeedLambda. Card confirm and dismiss become
 * NavEvent.CardConfirm and NavEvent.CardDismiss, sent to onAction.
 */
package app.actions

import app.events.nav.NavEvent
import app.events.nav.ScienceState
import app.feed.FeedLambda
import app.theme2.LocalAppSpacing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.ButtonBuilder

internal class ContentLambda(
    private val state: ScienceState,
    private val onAction: (NavEvent) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        val sp = LocalAppSpacing.current

        val modifier = Modifier.padding(horizontal = sp.horizontalPadding)

        Box(modifier) {
            val s = state.widgetState

            ButtonBuilder.StateCard(
                s,
                onConfirm = { onAction(NavEvent.CardConfirm) },
                onDismiss = { onAction(NavEvent.CardDismiss) },
            )
        }

        Spacer(modifier = Modifier.height(sp.itemSpacing))
    }

    @Composable
    fun renderPadding(contentPadding: PaddingValues) {
        LazyColumn(
            contentPadding = contentPadding,
            content = FeedLambda(2, state, onAction),
        )
    }
}
