/*
 * Builds one week of calendar days, each holding its reminders, its finished sessions and a
 * summary day type. buildWeekDays takes the seven midnight dates from the companion helpers and
 * groups sessions by the weekday they ended on and reminders by the weekdays they list. For each
 * day it drops sessions whose exercise no longer resolves, keeps reminders only for today and
 * later days, and for today also drops reminders already completed. Both lists pass through the
 * injected mapping functions and are joined, reminders first.
 */
package app.billing.mapping

import app.exercise.model.DaySession
import app.exercise.model.DayType
import app.exercise.model.DayWithSessions
import app.exercise.model.IxvoBex
import app.exercise.model.ImprovementOutcome
import app.exercise.model.ExerciseCategories as Moment
import app.exercise.model.ExerciseCatalog as Practice
import app.exercise.model.Session
import app.exercise.model.WeekWithSessions
import app.exercise.model.findExerciseTypeByIdOrNull
import app.util.toExerciseType
import app.exercise.reminder.IxvoBexState
import app.exercise2.ExerciseType
import usecase.ObserveExerciseReminderStateUseCase as ObserveIxvoBexStateUseCase
import util.ButtonBuilder.today as zonedNow
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * Builds a [WeekWithSessions] from the sessions and exercise reminders of a week.
 */
class DaySessionsBuilder(
    private val mapSessionToDaySession: MappingFunction,
    private val mapIxvoBexToDaySession: IxvoBexFunction,
    val observeIxvoBexStateUseCase: ObserveIxvoBexStateUseCase,
) {


    /**
     * weekIndex is used as a count of weeks back from the current one, so 0 gives the current
     * week.
     */
    suspend fun buildWeekDays(
        weekIndex: Int,
        sessions: List<Session>,
        reminders: List<IxvoBex>,
    ): WeekWithSessions {
        val today = zonedNow()

        val dayToSessionsMap = datesOfWeek(weekIndex).associateWith { date ->
            sessions.filter {
                // Sessions are matched by weekday alone, in the system zone, so the date part of
                // endedAt does not take part.
                it.endedAt.toInstant().atZone(ZoneId.systemDefault()).dayOfWeek == date.dayOfWeek
            }
        }
        val dayToRemindersMap = datesOfWeek(weekIndex).associateWith { date ->
            reminders.filter { reminder -> reminder.weekDays.any { it == date.dayOfWeek } }
        }
        val days = buildList {
            for (date in dayToSessionsMap.keys) {
                val isToday = today == date

                // Keeps only sessions whose exercise id still resolves to known content.
                val daySessions = dayToSessionsMap[date]
                    ?.filter { session ->
                        val id = session.exercise.id
                        try {
                            when (id.toExerciseType()) {
                                // A lookup that finds nothing makes !! throw, and the catch below
                                // then drops the session, as it does for anything else that
                                // throws.
                                ExerciseType.Practice -> Practice.findByValue(id)!!
                                ExerciseType.Moment -> Moment.findExerciseTypeByIdOrNull(id)!!
                                else -> Unit
                            }
                            true
                        } catch (e: Exception) {
                            false
                        }
                    }
                    ?.sortedBy { it.endedAt }
                    ?.map { mapSessionToDaySession(it) as DaySession }
                    ?: emptyList()

                // Days before today get no reminders at all; today and later days do.
                val reminders = if (today <= date) {
                    val rem = dayToRemindersMap[date].orEmpty()
                    filterNotCompleted(rem, isToday)
                        .sortedBy { it.timeInMinutes }
                        .map {
                            mapIxvoBexToDaySession(it)
                        }
                } else listOf()

                // Reminders come before sessions in the day's list.
                val items = reminders + daySessions
                add(
                    DayWithSessions(
                        date = date,
                        type = when {
                            // The checks run in order, so Improvement wins over NoImprovement,
                            // which wins over Reminder; a day with an empty list is NoSessions.
                            items.any { it.type == ImprovementOutcome.Improvement } -> DayType.Improvement
                            items.any { it.type == ImprovementOutcome.NoImprovement } -> DayType.NoImprovement
                            items.any { it.type == ImprovementOutcome.Reminder } -> DayType.Reminder
                            else -> DayType.NoSessions
                        },
                        sessions = items,
                    ),
                )
            }
        }
        return WeekWithSessions(
            index = weekIndex,
            days = days,
        )
    }

    /**
     * Only today's reminders are checked for completion; on other days the list comes back
     * unchanged.
     */
    suspend fun filterNotCompleted(
        reminders: List<IxvoBex>,
        today: Boolean,
    ): List<IxvoBex> = if (!today) reminders else {
        reminders.filter { reminder ->
            val state = withTimeout(REMINDER_STATE_TIMEOUT) {
                observeIxvoBexStateUseCase(reminder.exerciseId).first()
            }

            state != IxvoBexState.Completed
        }
    }

    companion object {
        // The three seconds that Timeouts.timeout holds, as a Duration.
        private val REMINDER_STATE_TIMEOUT = 3.seconds

        private fun startOfWeek(weeksAgo: Int): ZonedDateTime {
            val now = Instant.now().atZone(ZoneId.systemDefault())
            // DayOfWeek ordinals start at MONDAY = 0, so on a Thursday (ordinal 3) with weeksAgo =
            // 1 this goes back one week and three days, to the Monday before.
            val startOfWeek = now.minusWeeks(weeksAgo.toLong())
                .minusDays(now.dayOfWeek.ordinal.toLong())
            return startOfWeek
                .withHour(0).withMinute(0).withSecond(0).withNano(0)
        }

        private fun datesOfWeek(weeksAgo: Int): List<ZonedDateTime> {
            val startOfWeek = startOfWeek(weeksAgo)
            // Gives seven dates, Monday through Sunday, each at midnight in the system zone.
            return DayOfWeek.entries.map { startOfWeek.plusDays(it.ordinal.toLong()) }
        }
    }
}
