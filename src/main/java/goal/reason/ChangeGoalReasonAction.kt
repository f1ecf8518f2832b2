package goal.reason

import app.goalchange.event.GoalChangeEvent

/** The reason screen's actions are change-goal actions: SelectedReason and the shared buttons. */
typealias ChangeGoalReasonAction = GoalChangeEvent
