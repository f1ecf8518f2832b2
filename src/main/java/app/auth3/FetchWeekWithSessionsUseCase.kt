/*
 * Loads one week's sessions and reminders and hands them to DaySessionsBuilder to build the week's
 * days. The week is found by counting back weekIndex weeks from today.
 */
package app.auth3

import app.billing.mapping.DaySessionsBuilder
import app.exercise.model.WeekWithSessions
import app.util.Logger
import kotlinx.coroutines.flow.first
import java.util.Date
import util.ButtonBuilder

class FetchWeekWithSessionsUseCase(
    private val sessionRepository: SessionRepository,
    private val remindersRepository: ReminderManager,
    private val mapSessionsToWeekWithSessions: DaySessionsBuilder,
) {

    suspend operator fun invoke(weekIndex: Int): WeekWithSessions {
        // Going back weekIndex weeks and then by dayOfWeek.ordinal lands on the day with ordinal
        // 0. For example, weekIndex 1 on a day with ordinal 3 goes back 7 days, then 3 more.
        val startDate =  ButtonBuilder
            .today()
            .minusWeeks(weekIndex.toLong())
            .let { it.minusDays(it.dayOfWeek.ordinal.toLong()) }
            .let {
                // The range ends at the end of the sixth day after the start, so it covers seven
                // days.
                val endDate = ButtonBuilder.endOfDay(it.plusDays(6))
                val start =  Date.from(it.toInstant())
                val end =  Date.from(endDate.toInstant())
                Logger.log("Fetching week index $weekIndex. From $start to $end")
                Pair(start, end)
            }

        val daySessions = sessionRepository.fetchSessionsBetween(startDate.first, startDate.second)

        // Only weekIndex 0 or below reads the stored reminders; earlier weeks get an empty list.
        val customReminders = if (weekIndex > 0) emptyList() else remindersRepository.remindersStore.remindersFlow().first()
        return mapSessionsToWeekWithSessions.buildWeekDays(
            weekIndex = weekIndex,
            sessions = daySessions,
            reminders = customReminders
        )
    }
}
