/*
 * Hosts the survey's question UI and routes the view model's one-shot events to the navigation
 * callbacks. An answer reaches the view model as OnNavigateToNextQuestion. The event that comes
 * back leads to the next question, to goal selection, or back. ResetSurvey is sent after each
 * non-null event.
 */
@file:JvmName("OnboardingSurveyScreens")

package app.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel.OnboardingSurveyViewModel
import onboarding.state.BackClick
import onboarding.state.NavigateToNextQuestion
import onboarding.state.OnNavigateToNextQuestion
import onboarding.state.ResetSurvey
import onboarding.state.SkipClick
import onboarding.state.SurveyComplete
import onboarding.state.SurveyIntro
import survey.SurveyScreen

/**
 * The onboarding survey (onboarding/survey?...): the survey's current question, back and skip. An
 * answer's next question opens through [navigateToSurvey]; the survey's end and skip lead to goal
 * selection.
 */
@Composable
internal fun OnboardingSurveyScreen(
    navigateBack: () -> Unit,
    navigateToSurvey: (String?) -> Unit,
    navigateToSelectGoal: () -> Unit,
    viewModel: OnboardingSurveyViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on viewEvent, so each new event object is handled once. A null event returns before
    // ResetSurvey is sent.
    LaunchedEffect(state.viewEvent) {
        // A NavigateToNextQuestion with a null questionId goes to goal selection, while questionId
        // "q2" calls navigateToSurvey("q2"). SurveyIntro goes back, and any other event reaches
        // the empty branch.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is SurveyIntro -> navigateBack()
            is SurveyComplete -> navigateToSelectGoal()
            is NavigateToNextQuestion -> event.questionId?.let(navigateToSurvey) ?: navigateToSelectGoal()
            else -> {}
        }
        // This is sent after every non-null event, including those in the else branch, once the
        // navigation call has returned.
        viewModel.onAction(ResetSurvey)
    }
    Column(Modifier.fillMaxSize()) {
        Row {
            // Back and skip only send actions. Leaving the screen follows from the event the view
            // model sets.
            TextButton(onClick = { viewModel.onAction(BackClick) }) { Text(stringResource(R.string.btn_back)) }
            TextButton(onClick = { viewModel.onAction(SkipClick) }) { Text(stringResource(R.string.skip)) }
        }
        SurveyScreen(onNext = { viewModel.onAction(OnNavigateToNextQuestion(it)) })
    }
}
