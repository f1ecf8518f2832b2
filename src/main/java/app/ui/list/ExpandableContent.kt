/*
 * Builds a goal-selection screen section from one SelectGoalState and sends every user event to
 * the single onToggle callback. The ColumnScope header shows the title and expanded flag, and a
 * click on it sends ItemEvent.Toggle. renderContent places SelectGoalContent above a footer and
 * passes its own renderFooter as the footer lambda. The footer then receives the footer padding
 * and lays out an optional divider above the item list. All three read the same state, so toggling
 * and progress changes show up wherever that state is read.
 */
package app.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.goal.origin.ItemEvent
import app.goal.origin.SelectGoalContent
import app.goal.origin.SelectGoalItems
import app.goal.origin.SelectGoalState
import app.holder.textOrEmpty
import app.theme2.AppTheme
import app.ui.compose.ContentWithFooter
import app.ui.compose.Divider
import app.ui.compose.ExpandableHeader

class ExpandableContent(
    private val state: SelectGoalState,
    private val onToggle: (ItemEvent) -> Unit,
) {
    @Composable
    fun ColumnScope.ExpandableColumnScopeContent() {
        val title = state.title.textOrEmpty()
        // Keyed on onToggle, so the header keeps the same click lambda across recompositions and
        // gets a new one only when the callback itself changes.
        val onHeaderClick = remember(onToggle) { { onToggle(ItemEvent.Toggle) } }
        ExpandableHeader(
            title = title,
            expanded = state.isExpanded,
            onClick = onHeaderClick,
        )
    }

    @Composable
    fun renderContent(
        contentPadding: PaddingValues,
    ) {
        ContentWithFooter(
            content = { SelectGoalContent(state, onToggle) },
            contentPadding = contentPadding,
            footer = { footerPadding -> renderFooter(footerPadding) },
        )
    }

    @Composable
    fun renderFooter(
        footerPadding: PaddingValues,
    ) {
        // The two top paddings add up. For example, an 8dp footer top inset gives 8dp plus
        // spacing.small while the progress bar shows, and 8dp plus spacing.large otherwise.
        Column(
            modifier = Modifier
                .padding(top = footerPadding.calculateTopPadding())
                .padding(top = if (state.showProgressBar) AppTheme.spacing.small else AppTheme.spacing.large)
        ) {
            // horizontal divider before the list area
            if (state.showProgressBar) {
                Divider(
                    thickness = 0.5f,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.spacing.screenPadding),
                )
                Spacer(Modifier.size(AppTheme.spacing.dividerSpacing))
            }

            // weight(1f) gives the Box all the Column height left after the divider and spacer, so
            // the item list fills the rest of the footer.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The footer's bottom inset is passed to SelectGoalItems rather than applied to
                // the Box, and item events go to the same onToggle as the header.
                SelectGoalItems(
                    state,
                    footerPadding.calculateBottomPadding(),
                    onEvent = onToggle,
                )
            }
        }
    }

}
