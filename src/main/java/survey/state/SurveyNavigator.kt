package survey.state

import app.navigation.Destination

/**
 * The view model reads destination.currentQuestionId() to find the current question.
 */
internal class SurveyNavigator(
    val destination: Destination
)
