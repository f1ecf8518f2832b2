package app.exercise.model

import java.time.ZonedDateTime

/** Represents the details of a day */
data class DayWithSessions(
    val date: ZonedDateTime,
    val type: DayType,
    val sessions: List<DaySession>,
)
