/*
 * Shows the test invitation with a next button, and moves on when OnboardingShareStep arrives as
 * the view model's event. The tap only sends OnboardingShareNextAction, so leaving the screen
 * waits for that event to appear in state.
 */
package app.files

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
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel.OnboardingShareTestViewModel
import onboarding.OnboardingShareNextAction
import onboarding.OnboardingShareSkipAction
import onboarding.OnboardingShareStep

/**
 * The invitation to take the test (onboarding_share_test_route, login_share_hypno_test_route):
 * next leads on through [navigateNext]; the view model's skip action clears the handled step.
 */
@Composable
fun OnboardingShareTestScreen(
    navigateNext: () -> Unit,
    viewModel: OnboardingShareTestViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        // Only OnboardingShareStep is handled. Any other event, or null, leaves the effect without
        // navigating or sending the skip action.
        if (state.viewEvent != OnboardingShareStep) return@LaunchedEffect
        // navigateNext runs before the skip action, so the step is still set while navigation
        // starts. Because the effect is keyed on viewEvent, it will not run again until the event
        // changes.
        navigateNext()
        viewModel.onAction(OnboardingShareSkipAction)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.onboarding_share_test_title), style = MaterialTheme.typography.headlineSmall)
        Button(onClick = { viewModel.onAction(OnboardingShareNextAction) }) { Text(stringResource(R.string.onboarding_next)) }
    }
}
