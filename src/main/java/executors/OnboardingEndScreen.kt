/*
 * Shows the onboarding end's assessment as three answer buttons and a next button, all driven by
 * the selection the view model holds. Each answer tap sends its own AssessmentEvent, and the
 * returned selection decides which AnswerButton is drawn filled. Next and system back also go to
 * the view model. The screen forwards the NavigateNext or NavigateBack event it answers with to
 * the matching callback.
 */
package executors

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel.OnboardingEndViewModel
import onboardingend.AssessmentEvent
import onboardingend.AssessmentOption
import onboardingend.AssessmentPhase
import onboardingend.AssessmentSelection
import onboardingend.NavigateBack
import onboardingend.NavigateNext

/**
 * The end of the onboarding session: the assessment's three answers, then next ([onNext]); back
 * leaves through [onBack].
 */
@Composable
fun OnboardingEndScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    viewModel: OnboardingEndViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        val event = state.viewEvent ?: return@LaunchedEffect
        // Here the event is reported handled before the navigation callback runs, so the report is
        // sent even when navigating removes this screen.
        viewModel.onAction(AssessmentEvent.ViewEventHandled)
        // Any event other than these two is reported above but triggers no navigation.
        when (event) {
            NavigateNext -> onNext()
            NavigateBack -> onBack()
        }
    }
    // System back is intercepted while this screen is composed. The screen only leaves when the
    // view model answers with NavigateBack.
    BackHandler { viewModel.onAction(AssessmentEvent.BackClicked) }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The first answer is an AssessmentOption and the other two are AssessmentPhase values.
        // All three are compared with the selection as an AssessmentSelection.
        AnswerButton(stringResource(R.string.onboarding_end_default_answer), AssessmentOption.Default, state.selection) {
            viewModel.onAction(AssessmentEvent.DefaultOptionSelected)
        }
        AnswerButton(stringResource(R.string.onboarding_end_initial_phase), AssessmentPhase.Initial, state.selection) {
            viewModel.onAction(AssessmentEvent.InitialPhaseSelected)
        }
        AnswerButton(stringResource(R.string.onboarding_end_final_phase), AssessmentPhase.Final, state.selection) {
            viewModel.onAction(AssessmentEvent.FinalPhaseSelected)
        }
        // The improved line needs loaded content whose isImproved flag is set. Null content shows
        // nothing.
        state.content?.let { if (it.isImproved) Text(stringResource(R.string.onboarding_end_improved), style = MaterialTheme.typography.bodyLarge) }
        if (state.isSubscribed) Text(stringResource(R.string.onboarding_end_membership_active), style = MaterialTheme.typography.bodySmall)
        // Next stays disabled while the selection is null, that is, until some answer has been
        // chosen.
        Button(onClick = { viewModel.onAction(AssessmentEvent.NextClicked) }, enabled = state.selection != null) {
            Text(stringResource(R.string.onboarding_next))
        }
    }
}

/** One answer: filled when chosen, outlined otherwise. */
@Composable
private fun AnswerButton(label: String, answer: AssessmentSelection, selection: AssessmentSelection?, onClick: () -> Unit) {
    // Equality with the current selection chooses the filled style. With a null selection, every
    // answer is outlined.
    if (answer == selection) Button(onClick = onClick) { Text(label) } else OutlinedButton(onClick = onClick) { Text(label) }
}
