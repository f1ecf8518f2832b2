package goal.reason

import app.goals.mapping.SelectionGoalToUiMapper

/**
 * Holds only the injected mapper.
 */
class ChangeGoalReasonMapper(
    val mapGoalChangeReasonToGoalChangeReasonItem: SelectionGoalToUiMapper,
)
