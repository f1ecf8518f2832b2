/*
 * A view event that asks to open goal sub-selection; the sub-selection and the change reason may
 * both be null.
 */
package app.goal.origin

import app.exercise.model.GoalChangeReason
import app.work.GoalDisclaimerViewEvent

data class NavigateToSubSelection(
    val origin: GoalSelectOrigin,
    val subSelection: GoalSubSelection?,
    val changeReason: GoalChangeReason?,
) : GoalDisclaimerViewEvent()
