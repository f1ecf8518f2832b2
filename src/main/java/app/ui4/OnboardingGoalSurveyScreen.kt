/*
 * Hosts the survey component, turns its answers into view model actions, and turns the view
 * model's events into navigation. An answer goes out as AnswerSelected or OnCompleteSurvey, and a
 * view event comes back in state. The matching navigation callback then runs, and
 * ViewEventCompleted acknowledges the event.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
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
import app.exercise.model.Goal
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.onboarding.presentation.goalsurvey.viewmodel.OnboardingGoalSurveyViewModel
import survey.SurveyScreen
import ui.events.AnswerSelected
import ui.events.BackButtonClick
import ui.events.NavigateBack
import ui.events.NavigateToHome
import ui.events.OnCompleteSurvey
import ui.events.QuestionAnswer
import ui.events.ViewEventCompleted

/**
 * The goal's survey in onboarding (onboarding/goal-survey?...): the current question; an answer that
 * leads on opens that question ([navigateToGoalSurvey] with the goal and question), the last one
 * completes the survey, which saves the goal and goes home.
 */
@Composable
fun OnboardingGoalSurveyScreen(
    navigateToGoalSurvey: (Goal, String) -> Unit,
    navigateBack: () -> Unit,
    navigateToHome: () -> Unit,
    viewModel: OnboardingGoalSurveyViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(state.viewEvent) {
        // A null event ends the effect. Every non-null event, including types with no branch here,
        // is acknowledged with ViewEventCompleted after its callback has run.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToHome -> navigateToHome()
            is QuestionAnswer -> navigateToGoalSurvey(event.goalId, event.answer)
            else -> {}
        }
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // A null from onNext sends OnCompleteSurvey, and any other value is sent as AnswerSelected
        // with that value.
        SurveyScreen(onNext = { next ->
            viewModel.onAction(if (next != null) AnswerSelected(next) else OnCompleteSurvey.INSTANCE)
        })
    }
}
