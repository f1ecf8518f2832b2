package schedule.mapping

import activity.calendar.Calendar
import activity.calendar.DayItem
import activity.calendar.SessionListItem
import app.exercise.model.Session
import app.R
import app.holder.TextHolder
import app.theme2.IconResource
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds a calendar week page: seven days from [weekStart], each with the completed sessions
 * started on it; days with sessions are highlighted.
 */
class DaySessionListMapper {
    fun map(weekIndex: Int, weekStart: ZonedDateTime, sessions: List<Session>): Calendar {
        val days = (0L until 7L).map { offset ->
            val date = weekStart.plusDays(offset).truncatedTo(ChronoUnit.DAYS)
            val daySessions = sessions.filter {
                ZonedDateTime.ofInstant(it.startedAt.toInstant(), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS) == date
            }
            DayItem(
                date = date,
                isSelected = false,
                isHighlighted = daySessions.isNotEmpty(),
                title = TextHolder(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())),
                subtitle = TextHolder(date.dayOfMonth.toString()),
                icon = null,
                sessions = daySessions.map { session ->
                    SessionListItem(
                        exerciseId = session.exercise.id,
                        title = TextHolder(session.exercise.title),
                        subtitle = TextHolder(ChronoUnit.MINUTES.between(session.startedAt.toInstant(), session.endedAt.toInstant()).toString() + " min"),
                        icon = IconResource(R.drawable.ic_calendar),
                        imageRes = R.drawable.bg_practice_breathing,
                    )
                }.toImmutableList(),
            )
        }
        return Calendar(weekIndex, days)
    }
}
