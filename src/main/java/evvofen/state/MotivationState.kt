/*
 * Motivation screen state: an optional card, a busy flag and a navigation event.
 */
package evvofen.state

import app.work.GoalDisclaimerViewEvent

data class MotivationState(
    val guideMotivation: ViewState?,
    val operationInProgress: Boolean,
    val viewEvent: GoalDisclaimerViewEvent?,

    )
