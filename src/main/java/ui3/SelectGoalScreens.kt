/*
 * Shows the goal picker built from the view model's state and turns its one-shot view events into
 * the navigation callbacks the caller passes in. Data flows one way: uiState is collected, each
 * tap goes back through onAction, and navigation happens only inside the effect keyed on the
 * pending view event. After the screen acts on an event it reports ViewEventCompleted so the view
 * model can clear it.
 */
@file:JvmName("SelectGoalScreens")

package ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.exercise.model.Goal
import app.exercise.model.GoalChangeReason
import app.goal.origin.BackButtonClick
import app.goal.origin.DoneButtonClick
import app.goal.origin.GoalSelectOrigin
import app.goal.origin.GoalSubSelection
import app.goal.origin.NavigateBack
import app.goal.origin.NavigateToHome
import app.goal.origin.NavigateToOnboardingGoalSurvey
import app.goal.origin.NavigateToSubSelection
import app.goal.origin.SelectedGoal
import app.goal.origin.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel

/**
 * Goal selection (goal/select?...): the goals to pick from (an item with a sub-selection opens it),
 * and Done, which saves the goal and goes on to the goal's survey in onboarding, else home.
 */
@Composable
fun buildSelectGoal(
    navigateBack: () -> Unit,
    navigateToSubSelection: (GoalSelectOrigin, GoalSubSelection?, GoalChangeReason?) -> Unit,
    navigateToHome: (GoalSelectOrigin) -> Unit,
    navigateToGoalSurvey: (Goal) -> Unit,
    viewModel: SelectGoalViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on each new state value, and everything below reads
    // from this snapshot.
    val state by viewModel.uiState.collectAsState()
    // The effect is keyed on the event itself, so it runs again only when a different event
    // appears. A null event returns without completing anything.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToSubSelection -> navigateToSubSelection(event.origin, event.subSelection, event.changeReason)
            is NavigateToHome -> navigateToHome(event.origin)
            is NavigateToOnboardingGoalSurvey -> navigateToGoalSurvey(event.goalId)
            else -> {}
        }
        // This is sent after every non-null event, including types the when ignores, so the state
        // never keeps an event the screen has already seen.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Back goes through the view model instead of calling navigateBack directly. Navigation
        // only follows once a NavigateBack event comes back in the state.
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        if (state.showProgressBar) LinearProgressIndicator()
        Text(resolveText(state.title))
        Text(resolveText(state.message))
        // Each row appends a check mark when it is selected and a chevron when showEndChevron is
        // set. For example, a selected item with a chevron reads "Title  ✓  >". A tap sends
        // SelectedGoal with that row's goal.
        state.items.forEach { item ->
            Text(
                resolveText(item.title) + (if (item.isSelected) "  ✓" else "") + (if (item.showEndChevron) "  >" else ""),
                Modifier.fillMaxWidth().clickable { viewModel.onAction(SelectedGoal(item.goal)) }.padding(12.dp),
            )
        }
        // Done stays disabled until hasSelectedGoal is true, so this button cannot send
        // DoneButtonClick without a pick.
        Button(onClick = { viewModel.onAction(DoneButtonClick.INSTANCE) }, enabled = state.hasSelectedGoal) {
            Text(resolveText(state.ctaButton))
        }
    }
}
