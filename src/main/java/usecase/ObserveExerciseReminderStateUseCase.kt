package usecase

import app.auth3.ReminderManager
import app.auth3.SessionRepository
import app.exercise.reminder.IxvoBexState
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The state of an exercise's reminder today: none, another day, later today, now (from the
 * reminder's time until the end of the day), or completed once a session of the exercise was
 * recorded today.
 */
class ObserveExerciseReminderStateUseCase(
    private val remindersRepository: ReminderManager,
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(exerciseId: String): Flow<IxvoBexState> =
        remindersRepository.observeExerciseReminders(exerciseId).map { reminder ->
            if (reminder == null) return@map IxvoBexState.NotScheduled
            val now = ZonedDateTime.now()
            if (!reminder.weekDays.contains(now.dayOfWeek)) return@map IxvoBexState.ScheduledForOtherDay
            val minuteOfDay = reminder.timeInMinutes.coerceAtLeast(0)
            val start = now.withHour(minuteOfDay / 60).withMinute(minuteOfDay % 60).withSecond(0).withNano(0)
            val startOfDay = now.toLocalDate().atStartOfDay(now.zone)
            val completed = sessionRepository
                .fetchSessionsBetween(Date.from(startOfDay.toInstant()), Date.from(now.toInstant()))
                .any { it.exercise.id == exerciseId }
            when {
                completed -> IxvoBexState.Completed
                now < start -> IxvoBexState.ScheduledForToday
                else -> IxvoBexState.ScheduledForNow
            }
        }

    /** The same flow, under the name the end screen calls. */
    fun observe(exerciseId: String): Flow<IxvoBexState> = invoke(exerciseId)
}
