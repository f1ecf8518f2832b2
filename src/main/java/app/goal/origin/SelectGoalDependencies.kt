/*
 * Groups the select goal destination with two mapping collaborators so that they are passed
 * together.
 */
package app.goal.origin

import app.goals.mapping.GoalUiMappers
import app.goal.routes.SelectGoalDestination
import com.google.firebase.storage.d_2

class SelectGoalDependencies(
    val destination: SelectGoalDestination,
    val mapGoalSubSelectionToSelectionGoalItems: d_2,
    val mapSelectionGoalToGoalSelectionItem: GoalUiMappers,
)
