/*
 * Holds the view event to deliver, or null when none.
 */
package onboarding.state

import app.work.GoalDisclaimerViewEvent

internal data class OnboardingSurveyState(
    val viewEvent: GoalDisclaimerViewEvent?
)
