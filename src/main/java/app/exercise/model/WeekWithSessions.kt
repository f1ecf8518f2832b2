/*
 * Groups the days of one indexed week together with their sessions.
 */
package app.exercise.model

data class WeekWithSessions(val index: Int, val days: List<DayWithSessions>)
