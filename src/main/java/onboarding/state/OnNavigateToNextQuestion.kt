package onboarding.state

/**
 * Same nullable questionId as NavigateToNextQuestion, but an ElevationSet subtype.
 */
internal data class OnNavigateToNextQuestion(
    val questionId: String?
) : ElevationSet()
