/*
 * Saves the answers and then sets the next view event. It stores the selected answer ids and the
 * trimmed open text for the question, asks the survey for the next question id, and emits
 * NavigateToNextQuestion or SurveyFinished.
 */
package survey.state

import com.zalvara.reverihealth.feature.survey.viewmodel.SurveyViewModel

internal class UpdateSurveyStateJob(
    private val viewModel: SurveyViewModel,
    private val currentQuestionId: String
) {

    suspend fun run() = with(viewModel) {
        saveSurveyAnswerUseCase.saveAnswers(
            survey = survey,
            questionId = currentQuestionId,
            answerIds = ArrayList(stateFlow.value.selectedItems.map {
                it.id
            }),
            answerText = stateFlow.value.openText?.trim()
        )
        // The state is read again after the suspending save.
        val currentState = stateFlow.value
        val questionId = stateHandler.destination.currentQuestionId()
        val selectedItems = currentState.selectedItems
        // The next question only exists once an answer was picked
        var nextScreenId: String? = null
        if (selectedItems.isNotEmpty()) {
            nextScreenId = currentState.survey?.findAnswerText(questionId, selectedItems.map { it.id })
        }
        updateState(
            currentState.copy(
                viewEvent = nextScreenId?.let { nextQuestionId ->
                    NavigateToNextQuestion(nextQuestionId)
                } ?: SurveyFinished
            )
        )
    }
}
