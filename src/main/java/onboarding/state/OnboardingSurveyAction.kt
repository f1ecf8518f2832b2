package onboarding.state

/** What the onboarding survey screen reports to its view model. */
sealed class OnboardingSurveyAction

/** Back: the survey returns to its intro. */
object BackClick : OnboardingSurveyAction()

/** Skip: the survey ends without further questions. */
object SkipClick : OnboardingSurveyAction()

/** Clears the pending view event once the screen has acted on it. */
object ResetSurvey : OnboardingSurveyAction()
