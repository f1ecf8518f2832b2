/*
 * Immutable end-screen state holding the stats list, the goal reminder state, the schedule state
 * and an optional one-shot view event.
 */
package app.player.end

import app.mapping.StatsListItem
import event.ViewEvent
import list.MainNavDestinationList

data class EndState(
    val stats: MainNavDestinationList<StatsListItem>,
    val goalState: ReminderState,
    val scheduleState: ScheduleState = NotScheduled(),
    val viewEvent: ViewEvent? = null
) {
    /**
     * This is true for every goal state except Added, so JustAdded and Removed also count as not
     * added.
     */
    val isNotAdded = goalState != ReminderState.Added
    val isRemoved = goalState == ReminderState.Removed
    val isJustAdded = goalState == ReminderState.JustAdded
}
