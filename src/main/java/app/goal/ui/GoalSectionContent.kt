/*
 * Lays out the change-goal-reason screen. FooterScaffold hosts the main content and hands a
 * padding value to the footer, which draws a title, a description and a scrolling list of reasons.
 * The list, the content and the Next button all read one ChangeGoalReasonState and report back
 * through one onAction callback.
 */
package app.goal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import components.AppButton
import components.AppText
import goal.reason.ChangeGoalReasonAction
import goal.reason.ChangeGoalReasonState
import scaffold.FooterScaffold
import app.theme2.ThemeIcons

// Screen body with the reason list as footer content
@Composable
fun GoalChangeReasonScreen(
    state: ChangeGoalReasonState,
    onAction: (ChangeGoalReasonAction) -> Unit,
    contentPadding: PaddingValues,
) {
    // The footer lambda receives its own padding from FooterScaffold, and GoalSectionContent
    // applies it before its horizontal margin.
    FooterScaffold(
        content = { GoalChangeReasonContent(state, onAction) },
        contentPadding = contentPadding,
        footer = { footerPadding ->
            GoalSectionContent(state, onAction, footerPadding)
        },
    )
}

@Composable
fun GoalSectionContent(
    state: ChangeGoalReasonState,
    onAction: (ChangeGoalReasonAction) -> Unit,
    footerPadding: PaddingValues,
) {
    // Padding modifiers stack, so the footer insets and the horizontal margin add together rather
    // than replace each other.
    Column(
        modifier = Modifier
            .padding(footerPadding)
            .padding(horizontal = ThemeIcons.spacing.horizontalPadding)
    ) {
        Spacer(modifier = Modifier.height(ThemeIcons.spacing.topSpacing))
        AppText(
            text = stringResource(id = R.string.change_goal_title),
            style = ThemeIcons.typography.title,
        )
        Spacer(modifier = Modifier.height(ThemeIcons.spacing.titleSpacing))
        AppText(
            text = stringResource(id = R.string.change_goal_description),
            color = ThemeIcons.colors.secondaryText,
            style = ThemeIcons.typography.body,
        )
        Spacer(modifier = Modifier.height(ThemeIcons.spacing.contentSpacing))
        // weight(1f) gives the list whatever height remains after the title and description, so it
        // scrolls inside the footer instead of being measured unbounded.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                ThemeIcons.spacing.itemSpacing
            ),
        ) {
            goalChangeReasonItems(state, onAction)
        }
    }
}

@Composable
fun ColumnScope.GoalActionButtons(
    state: ChangeGoalReasonState,
    onAction: (ChangeGoalReasonAction) -> Unit,
) {
    // Next stays disabled until the state reports a selected reason.
    AppButton(
        text = stringResource(id = R.string.api_action_next),
        enabled = state.hasSelectedReason,
        onClick = {
            onAction(ChangeGoalReasonAction.Next)
        },
    )
}
