package reasonanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import goal.reason.ChangeGoalReasonAction
import goal.reason.ChangeGoalReasonState

/**
 * Analytics handler of the change-goal reason screen. It holds the dispatcher for the screen view;
 * actions and state changes send nothing.
 */
class GoalChangeAnalyticsObserver(val analytics: AnalyticsDispatcher) :
    PairListener<ChangeGoalReasonAction, ChangeGoalReasonState> {
    override fun onFirst(state: ChangeGoalReasonState, oldState: ChangeGoalReasonState) {
    }

    override fun onSecond(action: ChangeGoalReasonAction, state: ChangeGoalReasonState) {
    }
}
