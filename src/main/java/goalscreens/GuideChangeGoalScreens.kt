/*
 * Two Compose screens for a goal change that turn view-model state into navigation: each collects
 * its view model's state, answers the one-shot view event by calling a navigation lambda, then
 * reports the event as handled. The entry point only shows a spinner while its view model picks
 * the next screen. The warning screen draws its view state, sends button taps to the view model as
 * actions, and moves on only through events.
 */
package goalscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import app.events.NavigateToGuideInProgressWarning
import app.goalchange.event.BackButtonClick
import app.goalchange.event.CancelButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goalchange.event.NavigateBack
import app.goalchange.event.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel.ChangeGoalEntryPointViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel

/**
 * The way into changing goal (goal/change): it shows nothing of its own and goes on to the
 * guide-in-progress warning while the guide is in progress, else to the disclaimer.
 */
@Composable
fun ChangeGoalEntryPointScreen(
    navigateToGuideInProgressWarning: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    viewModel: ChangeGoalEntryPointViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Keyed on the event, so the effect restarts only when the event changes by equality. The same
    // event set twice in a row does not run it again.
    LaunchedEffect(state.viewEvent) {
        // A null event, or one of another kind, returns before the completion action. Such an
        // event stays set.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToGuideInProgressWarning -> navigateToGuideInProgressWarning()
            is app.events.NavigateToChangeGoalDisclaimer -> navigateToDisclaimer()
            else -> return@LaunchedEffect
        }
        // Sent only after one of the two navigations has run.
        viewModel.onAction(app.events.ViewEventCompleted.INSTANCE)
    }
    // The only thing drawn, whatever the state holds.
    CircularProgressIndicator()
}

/**
 * The warning that changing goal drops the guide's progress (goal/change/guideInProgress): the
 * weeks done; continue goes to the disclaimer, cancel and back go back.
 */
@Composable
fun GuideInProgressWarningScreen(
    navigateBack: () -> Unit,
    navigateToDisclaimer: () -> Unit,
    viewModel: GuideInProgressWarningViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // A null event returns early, but every non-null event, even an unmatched one, reaches the
        // completion below.
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is app.goalchange.event.NavigateToChangeGoalDisclaimer -> navigateToDisclaimer()
            else -> {}
        }
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // Back and cancel do not navigate by themselves. Navigation happens only when the view
        // model answers with NavigateBack.
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // With no view state, only the three buttons are drawn.
        state.viewState?.let {
            Text(resolveText(it.title))
            Text(resolveText(it.description))
            // Progress is read as a fraction, where 1 fills the bar.
            LinearProgressIndicator(progress = { it.progress })
        }
        Button(onClick = { viewModel.onAction(ContinueButtonClick.INSTANCE) }) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = { viewModel.onAction(CancelButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_cancel)) }
    }
}
