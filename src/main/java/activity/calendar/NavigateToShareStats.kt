/*
 * Route that opens sharing for the given session statistics.
 */
package activity.calendar

import app.exercise.model.SessionStatistics

data class NavigateToShareStats(
    val sessionStatistics: SessionStatistics
): CalendarRoute()
