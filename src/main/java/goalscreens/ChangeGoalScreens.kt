/*
 * Holds the two change-goal screens, which share one pattern. Each collects view-model state and
 * sends taps as actions. Each reacts to state.viewEvent in an effect keyed on it, then
 * acknowledges the event. The disclaimer screen leads to the reason screen on accept and back on
 * decline. The reason screen passes the chosen GoalChangeReason on to goal selection.
 */
package goalscreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import app.exercise.model.GoalChangeReason
import app.goalchange.event.BackButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goalchange.event.ViewEventCompleted
import app.ui.text.resolveText
import changereason.NavigateBack
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel.ChangeGoalDisclaimerViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel.ChangeGoalReasonViewModel
import goal.reason.NavigateToSelectYourGoal
import goal.reason.SelectedReason
import goaldisclaimer.AcceptDisclaimer
import goaldisclaimer.DeclineDisclaimer
import goaldisclaimer.DisclaimerAccepted
import goaldisclaimer.DisclaimerDeclined
import goaldisclaimer.ResetDisclaimer

/**
 * The change-goal disclaimer (goal/change/disclaimer): accepting goes on to the reason, declining
 * goes back.
 */
@Composable
fun ChangeGoalDisclaimerScreen(
    navigateBack: () -> Unit,
    navigateToReason: () -> Unit,
    viewModel: ChangeGoalDisclaimerViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // The effect restarts on every viewEvent change. Null returns before the reset, so nothing is
    // acknowledged while there is no event.
    LaunchedEffect(state.viewEvent) {
        // Event types other than these two take the else branch and do nothing, but they are still
        // reset below.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is DisclaimerAccepted -> navigateToReason()
            is DisclaimerDeclined -> navigateBack()
            else -> {}
        }
        // The reset runs after the navigation callback for every non-null event, so the same event
        // cannot be handled twice.
        viewModel.onAction(ResetDisclaimer)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.change_goal_disclaimer))
        // Accept uses the generic default-button label.
        Button(onClick = { viewModel.onAction(AcceptDisclaimer) }) { Text(stringResource(R.string.action_default_button)) }
        // Declining also goes through the view model. The screen navigates back only when
        // DisclaimerDeclined comes back in the state.
        TextButton(onClick = { viewModel.onAction(DeclineDisclaimer) }) { Text(stringResource(R.string.btn_cancel)) }
    }
}

/**
 * Why the goal changes (goal/change/reason): pick a reason (again to clear it); Continue goes on to
 * goal selection with it.
 */
@Composable
fun ChangeGoalReasonScreen(
    navigateBack: () -> Unit,
    navigateToSelectGoal: (GoalChangeReason) -> Unit,
    viewModel: ChangeGoalReasonViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(state.viewEvent) {
        // Binding the event lets the NavigateToSelectYourGoal branch read changeReason after the
        // smart cast.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToSelectYourGoal -> navigateToSelectGoal(event.changeReason)
            else -> {}
        }
        // This is sent for any non-null event, handled or not, so the view model can clear it and
        // a repeated event can fire again.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // Back is routed through the view model. navigateBack runs only when the state later
        // carries NavigateBack.
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // Each reason is a full-width clickable row, and a selected one gets a trailing check
        // mark. For example, a selected item titled "Stress" renders as "Stress  ✓".
        state.items.forEach { item ->
            Text(
                resolveText(item.title) + if (item.isSelected) "  ✓" else "",
                Modifier.fillMaxWidth().clickable { viewModel.onAction(SelectedReason(item.changeReason)) }.padding(12.dp),
            )
        }
        // Continue stays disabled until state.hasSelectedReason is true, so goal selection always
        // gets a reason.
        Button(onClick = { viewModel.onAction(ContinueButtonClick.INSTANCE) }, enabled = state.hasSelectedReason) { Text(stringResource(R.string.action_default_button)) }
    }
}
