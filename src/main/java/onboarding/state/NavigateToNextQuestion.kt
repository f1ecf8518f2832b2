/*
 * View event for moving to the next question, with an optional id.
 */
package onboarding.state

import app.work.GoalDisclaimerViewEvent

internal data class NavigateToNextQuestion(val questionId: String?) : GoalDisclaimerViewEvent()
