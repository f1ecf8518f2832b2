package analytics.bridge2

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.goal.disclaimer.ChangeGoalDisclaimerState
import app.goal.disclaimer.GoalDisclaimerAction

/**
 * Implements PairListener for goal disclaimer state and action callbacks, holding the dispatcher
 * it was given.
 */
class AnalyticsCallbackHandler(private val analytics: AnalyticsDispatcher) :
    PairListener<ChangeGoalDisclaimerState, GoalDisclaimerAction> {
    override fun onFirst(state: ChangeGoalDisclaimerState, action: ChangeGoalDisclaimerState) {
    }

    override fun onSecond(action: GoalDisclaimerAction, state: ChangeGoalDisclaimerState) {
    }
}
