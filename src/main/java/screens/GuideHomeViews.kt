/*
 * Renders the members' guide home from IntroGuideMemberHomeViewModel's state and turns its view
 * events into navigation. GuideHomeScreen collects state and maps each non-null viewEvent to a
 * route string built from a destination's title, or to the findMoreExercises callback. It then
 * reports the event with ViewEventCompleted and hands state and onAction to GuideHomeBody.
 * GuideHomeBody holds no state of its own, and ROUTE doubles as its test tag.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events3.DayItemClick
import app.events3.DiscoverClick
import app.events3.IntroGuideMemberHomeAction
import app.events3.IntroGuideMemberHomeState
import app.events3.NavigateToExercise
import app.events3.NavigateToFindMoreExercises
import app.events3.NavigateToGarsaRa
import app.events3.NavigateToTips
import app.events3.NavigateToToolkit
import app.events3.TaskItemClick
import app.events3.ToolkitClick
import app.events3.ViewEventCompleted
import app.guide.nav.EvvoFenTipsDestination
import app.selection.ExerciseDetailHomeDestination
import app.selection.Toolkit
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel

/**
 * The members' guide home in its plainest form: the day picker, the selected day's tasks, the
 * discover and toolkit entries. The view model's one-off events become routes for [navigate].
 */
object GuideHomeViews {

    /** Route of the members' guide home; no graph builder of the app names one. */
    const val ROUTE = "guide/home/member"

    /**
     * JvmStatic lets Java callers reach both composables on the class without going through
     * INSTANCE. findMoreExercises defaults to doing nothing.
     */
    @JvmStatic
    @Composable
    fun GuideHomeScreen(
        viewModel: IntroGuideMemberHomeViewModel,
        navigate: (String) -> Unit,
        findMoreExercises: () -> Unit = {},
    ) {
        val state by viewModel.getStateSource().collectAsState()
        // Keyed on viewEvent, so it runs again only when the event changes. A null event exits
        // before ViewEventCompleted is sent.
        LaunchedEffect(state.viewEvent) {
            val event = state.viewEvent ?: return@LaunchedEffect
            when (event) {
                is NavigateToExercise -> navigate(ExerciseDetailHomeDestination(event.exerciseId).title)
                // The hypnotizability test is an exercise of the catalogue.
                is NavigateToGarsaRa -> navigate(ExerciseDetailHomeDestination("hypnotizabilityTest").title)
                is NavigateToTips -> navigate(EvvoFenTipsDestination.INSTANCE.title)
                is NavigateToToolkit -> navigate(Toolkit.INSTANCE.title)
                is NavigateToFindMoreExercises -> findMoreExercises()
                is app.events3.NavigateToIntroToHypnosis -> navigate(app.navigation5.IntroToHypnosisDestination(event.goalId).title)
            }
            // Sent after every non-null event, including one that no branch matched.
            viewModel.onAction(ViewEventCompleted.INSTANCE)
        }
        GuideHomeBody(state, viewModel::onAction)
    }

    @JvmStatic
    @Composable
    fun GuideHomeBody(
        state: IntroGuideMemberHomeState,
        onAction: (IntroGuideMemberHomeAction) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The scroll comes before the padding, so the 24 dp inset scrolls with the content. The
        // test tag lets UI tests find the body by ROUTE.
        Column(
            modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp).testTag(ROUTE),
        ) {
            Text(resolveText(state.dateText), style = MaterialTheme.typography.titleMedium)
            // Shown only when the state has completion text.
            state.completionDayText?.let { Text(resolveText(it)) }
            Row {
                // One chip per day index from 0 to totalDays − 1, and none if totalDays is zero or
                // less. Labels count from one: index 2 reads 3, or 3 ✓ when it is in
                // completedDayIndexes. Days after currentDayIndex are disabled and can't be
                // picked.
                for (day in 0 until state.totalDays) {
                    FilterChip(
                        selected = day == state.selectedDayIndex,
                        onClick = { onAction(DayItemClick(day)) },
                        label = { Text(if (day in state.completedDayIndexes) "${day + 1} ✓" else "${day + 1}") },
                        enabled = day <= state.currentDayIndex,
                    )
                }
            }
            // Each task is one button that sends TaskItemClick with the task. A completed task's
            // title gets a trailing check, and the footer line appears only when footerText is
            // set.
            state.selectedDayTasks.forEach { task ->
                TextButton(onClick = { onAction(TaskItemClick(task)) }) {
                    Column {
                        Text(resolveText(task.title) + if (task.isCompleted) " ✓" else "")
                        Text(resolveText(task.subtitle), style = MaterialTheme.typography.bodySmall)
                        task.footerText?.let { Text(resolveText(it), style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
            Text(resolveText(state.moreSectionTitle), style = MaterialTheme.typography.titleMedium)
            // These buttons send actions only. Navigation from this screen happens solely through
            // the view events handled in GuideHomeScreen.
            TextButton(onClick = { onAction(DiscoverClick.INSTANCE) }) { Text(stringResource(R.string.guide_home_discover_more)) }
            TextButton(onClick = { onAction(ToolkitClick.INSTANCE) }) {
                Column {
                    Text(resolveText(state.toolkitTitle))
                    Text(resolveText(state.toolkitSubtitle), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
