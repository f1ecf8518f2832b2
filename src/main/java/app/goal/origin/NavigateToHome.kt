/*
 * A view event that asks to navigate home, carrying the goal selection origin.
 */
package app.goal.origin

import app.work.GoalDisclaimerViewEvent

data class NavigateToHome(
    val origin: GoalSelectOrigin,
) : GoalDisclaimerViewEvent()
