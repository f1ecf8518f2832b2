/*
 * Draws the end-of-session summary from the view model's uiState and sends most taps back as
 * actions. Close calls onClose directly instead. The two navigation events are handed to the
 * caller's callbacks and then dismissed with DismissAction, while any other event, or none, is
 * left alone. The goal button and the reminder button shown are chosen from isRemoved, isJustAdded
 * and the schedule state.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.model.SessionStatistics
import app.player.end.ContinueAction
import app.player.end.DismissAction
import app.player.end.MarkCompleteButtonClick
import app.player.end.NavigateEditScheduleSettings
import app.player.end.NavigateToShareStats
import app.player.end.ReminderNone
import app.player.end.RestartAction
import app.player.end.ShowStatsAction
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import util.resolve

/**
 * The end of a session (the scaffold's EndScreen(sessionId)): the user's statistics, sharing them,
 * adding the exercise back to the goals, the reminder button (continue: edit the schedule; when
 * today's reminder is due, mark it complete) and close. NavigateEditScheduleSettings goes to
 * [onEditSchedule] with the exercise id, NavigateToShareStats to [onShareStats]; each is dismissed
 * once handled.
 */
@Composable
fun showEndScreen(
    sessionId: String,
    onEditSchedule: (String) -> Unit,
    onShareStats: (SessionStatistics) -> Unit,
    viewModel: EndViewModel,
    onClose: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Dismissal only follows a handled navigation. For any other event the early return skips
    // DismissAction, so that event stays untouched here.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent) {
            is NavigateEditScheduleSettings -> onEditSchedule(event.exerciseId)
            is NavigateToShareStats -> onShareStats(event.sessionStatistics)
            else -> return@LaunchedEffect
        }
        viewModel.onAction(DismissAction)
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.end_subtitle), style = MaterialTheme.typography.headlineSmall)
        // Each statistic is a row with its resolved value first and its label second, in the order
        // the state lists them.
        state.stats.forEach { item ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(item.value.resolve(context), style = MaterialTheme.typography.titleMedium)
                Text(item.label.resolve(context))
            }
        }
        Button(onClick = { viewModel.onAction(ShowStatsAction) }) { Text(stringResource(R.string.share_stats_viewed)) }
        // isRemoved is checked before isJustAdded. A removed exercise shows the add button, which
        // sends RestartAction, and a just-added one shows only a note. If neither is set, nothing
        // is drawn here.
        if (state.isRemoved) {
            Button(onClick = { viewModel.onAction(RestartAction) }) { Text(stringResource(R.string.end_add_to_goals)) }
        } else if (state.isJustAdded) {
            Text(stringResource(R.string.end_added_to_goals))
        }
        val schedule = state.scheduleState
        // With ReminderNone the button sends MarkCompleteButtonClick carrying this screen's
        // sessionId. Every other schedule state shows its own buttonText and sends ContinueAction.
        if (schedule is ReminderNone) {
            Button(onClick = { viewModel.onAction(MarkCompleteButtonClick(sessionId)) }) { Text(stringResource(R.string.end_mark_reminder_complete)) }
        } else {
            Button(onClick = { viewModel.onAction(ContinueAction) }) { Text(schedule.buttonText.resolve(context)) }
        }
        // Close bypasses the view model and calls onClose straight away.
        TextButton(onClick = onClose) { Text(stringResource(R.string.btn_close)) }
    }
}
