/*
 * Shows the hypnotizability test's outro with a single continue button and passes the view model's
 * NavigateToResult event on to the caller's navigation. A continue tap goes to the view model as
 * ContinueButtonClick. When the resulting event appears in state, the effect builds a
 * ReportAfterDelayJob from the navigation callback, the event and a completion lambda, and runs
 * it. That lambda reports ViewEventCompleted.
 */
package executors

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.garsara.outro.ContinueButtonClick
import app.garsara.outro.NavigateToResult
import app.garsara.outro.ViewEventCompleted
import app.visibility.ReportAfterDelayJob
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel.GarsaRaOutroViewModel

/**
 * The test's outro (hypno_test/outro?score=&isInvite=&isOnboarding=): the view model plays the
 * outro audio; continue goes to the result half a second later ([navigateToResult] with score, isInvite,
 * isOnboarding: hypno_test/result?...).
 */
@Composable
fun GarsaRaOutroScreen(
    navigateToResult: (score: Double, isInvite: Boolean, isOnboarding: Boolean) -> Unit,
    viewModel: GarsaRaOutroViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // A null event, or any event other than NavigateToResult, returns here and is never
        // reported as completed.
        val event = state.viewEvent as? NavigateToResult ?: return@LaunchedEffect
        // Completion is passed in as a lambda, so the event is reported handled only when the job
        // calls it, not when run() is entered.
        ReportAfterDelayJob(navigateToResult, event) { viewModel.onAction(ViewEventCompleted.INSTANCE) }.run()
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.end_title), style = MaterialTheme.typography.headlineSmall)
        Button(onClick = { viewModel.onAction(ContinueButtonClick.INSTANCE) }) { Text(stringResource(R.string.action_default_button)) }
    }
}
