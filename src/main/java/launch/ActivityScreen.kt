/*
 * The activity tab's Compose screen. It collects the view model's state, routes its view events to
 * navigation lambdas or back to the view model, loads the calendar for the current page, and draws
 * stats, the week and the selected day's sessions. Taps become view-model actions, apart from the
 * reminders and back buttons, which navigate directly. With JvmMultifileClass, this file's
 * functions join the other files of package launch named CoroutineLauncher in one Java facade
 * class.
 */
@file:JvmMultifileClass
@file:JvmName("CoroutineLauncher")

package launch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import activity.calendar.Calendar
import activity.calendar.CalendarLoaded
import activity.calendar.CalendarPageSelected
import activity.calendar.DayItemClick
import activity.calendar.NavigateToExercise
import activity.calendar.NavigateToShareStats
import activity.calendar.PageScrollAction
import activity.calendar.PageSelectionAction
import activity.effects.ActivityEffectHandler
import activity.calendar.ScrollToCalendarPage
import activity.calendar.SessionClick
import activity.calendar.ShareStatsClick
import app.exercise.model.SessionStatistics
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel

/**
 * The activity tab: the statistics of completed sessions, a week of the calendar (previous and next
 * week, today's week by default) with each day's sessions, and share. A session opens its exercise,
 * share opens the stats image; [navigateToReminders] and [navigateBack] are the tab's other ways out.
 */
@Composable
fun launchActivity(
    navigateToReminders: () -> Unit,
    navigateBack: () -> Unit,
    navigateToExercise: (String) -> Unit,
    navigateToShareStats: (SessionStatistics) -> Unit,
    viewModel: ActivityViewModel = hiltViewModel(),
) {
    // Every change to the state recomposes the screen and may restart the effects below.
    val state by viewModel.getStateSource().collectAsState()
    ActivityEffectHandler(viewModel)
    LaunchedEffect(state.viewEvent) {
        // The bound event gives access to each subtype's fields.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToExercise -> navigateToExercise(event.exerciseId)
            is NavigateToShareStats -> navigateToShareStats(event.sessionStatistics)
            is ScrollToCalendarPage -> viewModel.onAction(CalendarPageSelected(event.page))
            else -> {}
        }
        // Sent after any non-null event, including ones the when ignores.
        viewModel.onAction(CalendarLoaded.INSTANCE)
    }
    // Reloads whenever the initial page or the selected date changes. The previous calendar stays
    // shown until the new one arrives, so the value is null only before the first load.
    val calendar by produceState<Calendar?>(null, state.initialPageIndex, state.selectedDate) {
        value = viewModel.loadCalendar(state.initialPageIndex)
    }
    // Padding comes after the scroll modifier, so it scrolls with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        state.stats.forEach { Text("${resolveText(it.value)} ${resolveText(it.label)}") }
        Button(onClick = { viewModel.onAction(ShareStatsClick) }) { Text(stringResource(R.string.btn_share)) }
        Row {
            // The left arrow depends on isNextButtonVisible and sends PageScrollAction. Which week
            // it shows is up to the view model.
            if (state.isNextButtonVisible) TextButton(onClick = { viewModel.onAction(PageScrollAction.INSTANCE) }) { Text("<") }
            Text(resolveText(state.selectedDate))
            if (state.isPrevButtonVisible) TextButton(onClick = { viewModel.onAction(PageSelectionAction.INSTANCE) }) { Text(">") }
        }
        // Nothing is drawn under the header until the first load finishes.
        calendar?.days?.let { days ->
            Row {
                days.forEach { day ->
                    Column(Modifier.clickable { viewModel.onAction(DayItemClick(day.date)) }.padding(4.dp)) {
                        // The selected day is marked with a trailing asterisk.
                        Text(resolveText(day.title) + if (day.isSelected) "*" else "")
                        Text(resolveText(day.subtitle))
                    }
                }
            }
            // Lists only the first selected day's sessions, and none when no day is selected.
            days.firstOrNull { it.isSelected }?.sessions?.forEach { session ->
                TextButton(onClick = { viewModel.onAction(SessionClick(session.exerciseId)) }) {
                    Text("${session.title.textOrEmpty()} ${resolveText(session.subtitle)}")
                }
            }
        }
        // These two call navigation directly, without going through the view model.
        TextButton(onClick = navigateToReminders) { Text(stringResource(R.string.home_reminders)) }
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.btn_back)) }
    }
}
