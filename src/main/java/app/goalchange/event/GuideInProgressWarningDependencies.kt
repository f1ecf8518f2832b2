package app.goalchange.event

import app.goal.mapping.GoalTitleMapper
import app.evvofen.EvvoFenContentProvider

/**
 * Groups the guided-experience content provider and the goal title mapper so they are passed as
 * one value.
 */
class GuideInProgressWarningDependencies(
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
    val mapGoalIdToGoalName: GoalTitleMapper
)
