/*
 * Receives paired callbacks for the goal disclaimer's actions and state changes, but both listener
 * methods have empty bodies, so every callback is ignored.
 */
package analytics.bridge2

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.goal.disclaimer.ChangeGoalDisclaimerState
import goaldisclaimer.DisclaimerAction

class AnalyticsCallbackHandler(val analytics: AnalyticsDispatcher) :
    PairListener<DisclaimerAction, ChangeGoalDisclaimerState> {
    override fun onFirst(state: ChangeGoalDisclaimerState, oldState: ChangeGoalDisclaimerState) {
    }

    override fun onSecond(action: DisclaimerAction, state: ChangeGoalDisclaimerState) {
    }
}
