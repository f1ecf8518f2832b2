package onboarding.state

/**
 * Same nullable questionId as NavigateToNextQuestion, but an action.
 */
internal data class OnNavigateToNextQuestion(
    val questionId: String?
) : OnboardingSurveyAction()
