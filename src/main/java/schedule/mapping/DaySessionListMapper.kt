/*
 * Turns a WeekWithSessions into the Calendar page model in one pass. Each day becomes a DayItem,
 * and each of its sessions a SessionListItem, with labels formatted for the device's default
 * locale.
 */
package schedule.mapping

import activity.calendar.Calendar
import activity.calendar.DayItem
import activity.calendar.SessionListItem
import app.exercise.model.DayType
import app.exercise.model.ImprovementOutcome
import app.exercise.model.WeekWithSessions
import app.R
import app.holder.TextHolder
import app.theme2.IconResource
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps a week of the calendar to its page: each day with its type's icon (days with sessions or
 * reminders are highlighted) and its reminders and completed sessions, each at its time of day.
 */
class DaySessionListMapper {
    fun map(week: WeekWithSessions): Calendar {
        // No day is marked selected here. Each session's subtitle splits timeInMinutes into hours
        // and two-digit minutes: 545 gives 9:05, and 60 gives 1:00.
        val days = week.days.map { day ->
            DayItem(
                date = day.date,
                isSelected = false,
                isHighlighted = day.type != DayType.NoSessions,
                title = TextHolder(day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())),
                subtitle = TextHolder(day.date.dayOfMonth.toString()),
                icon = when (day.type) {
                    // As an expression, this when must cover every DayType, so a new type needs
                    // its own icon. NoSessions days get no icon and are the only ones not
                    // highlighted.
                    DayType.Improvement -> IconResource(R.drawable.ic_star)
                    DayType.NoImprovement -> IconResource(R.drawable.ic_calendar)
                    DayType.Reminder -> IconResource(R.drawable.ic_exercise_bell)
                    DayType.NoSessions -> null
                },
                sessions = day.sessions.map { session ->
                    SessionListItem(
                        exerciseId = session.exerciseId,
                        title = TextHolder(session.exerciseTitle),
                        subtitle = TextHolder("%d:%02d".format(session.timeInMinutes / 60, session.timeInMinutes % 60)),
                        icon = IconResource(if (session.type == ImprovementOutcome.Reminder) R.drawable.ic_exercise_bell else R.drawable.ic_calendar),
                        imageRes = R.drawable.bg_practice_breathing,
                    )
                }.toImmutableList(),
            )
        }
        // The week's index is passed through unchanged with the mapped days.
        return Calendar(week.index, days)
    }
}
