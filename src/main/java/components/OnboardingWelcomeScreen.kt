/*
 * Renders the onboarding welcome screen from the view model's state and turns its view events into
 * the two navigation callbacks. Begin is sent to the view model, and the navigation follows
 * whichever event then appears in the state. The effect reports that event done afterwards.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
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
import com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel.OnboardingWelcomeViewModel
import uievents.BeginButtonClick
import uievents.NavigateToSelectGoal
import uievents.NavigateToWhereDidYouFindUs
import uievents.ViewEventCompleted

/**
 * Onboarding welcome (onboarding/welcome): the onboarding progress and Begin, which leads to goal
 * selection or to the where-did-you-find-us survey ([navigateToSurvey] with no question: its first).
 */
@Composable
fun OnboardingWelcomeScreen(
    navigateToSelectGoal: () -> Unit,
    navigateToSurvey: (String?) -> Unit,
    viewModel: OnboardingWelcomeViewModel = hiltViewModel(),
) {
    // Needs a StateFlow, since no initial value is given; each new state recomposes the screen.
    val state by viewModel.stateFlow.collectAsState()
    // Restarts only when the event changes; a null event is skipped.
    LaunchedEffect(state.viewEvent) {
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToSelectGoal -> navigateToSelectGoal()
            is NavigateToWhereDidYouFindUs -> navigateToSurvey(null)
            else -> {}
        }
        // Runs after either navigation and for any other event too, so the event is handed back
        // and a later equal one can restart the effect.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The lambda reads state.progress when the bar is drawn, so the bar follows each new
        // state.
        LinearProgressIndicator(progress = { state.progress })
        Text(stringResource(R.string.onboarding_welcome_title))
        Button(onClick = { viewModel.onAction(BeginButtonClick.INSTANCE) }) { Text(stringResource(R.string.welcome_continue)) }
    }
}
