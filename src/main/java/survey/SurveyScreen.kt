/*
 * Draws one survey question from SurveyViewModel's state and turns taps into actions: answer rows
 * and checkboxes send ItemClick, the text field sends OnOpenTextChange, and Continue sends
 * SubmitSurveyAction. One-shot view events flow the other way; each new viewEvent is handled once
 * in an effect, then cleared with ClearSurveyAction. The screen is left through onNext, either
 * from a NavigateToNextQuestion event or from Continue itself.
 */
package survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel
import survey.state.ClearSurveyAction
import survey.state.ItemClick
import survey.state.NavigateToNextQuestion
import survey.state.OnOpenTextChange
import survey.state.SubmitSurveyAction
import survey.state.SurveyProgress

/**
 * One question of a survey (the destination picks survey and question): its answers, the open answer's
 * text, and Continue, which saves the answers and hands on the question they lead to ([onNext], null
 * at the survey's end). A grouped answer's chevron goes on at once.
 */
@Composable
internal fun SurveyScreen(
    onNext: (String?) -> Unit,
    viewModel: SurveyViewModel = hiltViewModel(),
) {
    // Reading through the delegate means the Continue lambda sees the latest collected state when
    // it is tapped, not the state of the recomposition that built it.
    val state by viewModel.stateFlow.collectAsState()
    // Kept in the composition rather than the view model; it stays null until the first
    // SurveyProgress event, so no bar is drawn before then.
    var progress by remember { mutableStateOf<SurveyProgress?>(null) }
    // Keyed on the event, so this runs once per new event; a null event returns before the clear.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToNextQuestion -> onNext(event.questionId)
            is SurveyProgress -> progress = event
            else -> {}
        }
        // Every non-null event is cleared here, including kinds this screen ignores.
        viewModel.onAction(ClearSurveyAction)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Fills (currentIndex + 1) / total, so index 2 of 5 shows 0.6; a total of 0 draws no bar.
        progress?.let { p ->
            if (p.total > 0) LinearProgressIndicator(progress = { (p.currentIndex + 1f) / p.total })
        }
        Text(resolveText(state.title))
        state.subtitle?.let { Text(resolveText(it)) }
        state.answerItems.forEach { item ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.onAction(ItemClick(item)) }.padding(8.dp)) {
                // The row and the checkbox send the same ItemClick and ignore the checkbox's new
                // value, so the view model alone decides what is selected.
                Checkbox(checked = item.isSelected, onCheckedChange = { viewModel.onAction(ItemClick(item)) })
                Text(resolveText(item.text) + if (item.showEndChevron) "  >" else "")
            }
        }
        if (state.hasOpenTextAnswer) {
            // A null openText shows as an empty field.
            OutlinedTextField(value = state.openText.orEmpty(), onValueChange = { viewModel.onAction(OnOpenTextChange(it)) })
            Text(resolveText(state.openTextCharCount))
        }
        // Enabled only when an answer is selected. The next question id is worked out here from
        // the survey, the current question and the selected ids; with no survey loaded, onNext
        // gets null.
        Button(
            enabled = state.hasSelectedAnswer,
            onClick = {
                viewModel.onAction(SubmitSurveyAction)
                onNext(state.survey?.findAnswerText(viewModel.destination.currentQuestionId(), state.selectedItems.map { it.id }))
            },
        ) { Text(stringResource(R.string.action_default_button)) }
    }
}
