package goal.reason

import app.goals.mapping.SelectionGoalToUiMapper

/**
 * Holds only the injected mapper, kept private to this class.
 */
class ChangeGoalReasonMapper(
    private val mapGoalChangeReasonToGoalChangeReasonItem: SelectionGoalToUiMapper,
)
