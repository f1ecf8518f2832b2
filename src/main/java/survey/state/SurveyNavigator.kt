package survey.state

import app.credit.state.Destination

/**
 * UpdateSurveyStateJob reads destination.questionId() to find the current question.
 */
internal class SurveyNavigator(
    val destination: Destination
)
