/*
 * Value-compared holder for one nullable GoalDisclaimerViewEvent.
 */
package app.goal.disclaimer

import app.work.GoalDisclaimerViewEvent

data class ChangeGoalDisclaimerState(
    val viewEvent: GoalDisclaimerViewEvent?,
)
