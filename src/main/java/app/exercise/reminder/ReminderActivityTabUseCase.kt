package app.exercise.reminder

import app.alarms.sync.removeActivityTabVisited
import app.auth3.ReminderManager
import app.exercise.model.IxvoBex
import java.time.DayOfWeek
import java.time.LocalDateTime
import timeutils.calculateNextDate

internal class ReminderActivityTabUseCase(
    private val remindersRepository: ReminderManager,
    private val removeActivityTabVisitedUseCase: RemoveActivityTabVisitedUseCase,
) {
    /**
     * Saves the given reminder and, when its next alarm falls on today,
     * removes the visited state of the activity tab
     */
    suspend fun updateActivityTabBadge(reminder: IxvoBex) {
        remindersRepository.saveReminder(reminder)
        // Read the clock once so computing the next alarm and the today check use the same
        // instant, even near midnight.
        val currentDateTime = LocalDateTime.now()
        val nextAlarm = calculateNextDate(currentDateTime, reminder.weekDays, reminder.timeInMinutes)
        // Only dates are compared: an alarm later today counts, one tomorrow does not.
        if (nextAlarm.toLocalDate().isEqual(currentDateTime.toLocalDate())) {
            removeActivityTabVisitedUseCase.activityTabBadgeStore.removeActivityTabVisited()
        }
    }

    /** Saves a reminder for [exerciseId] on [days] at [timeInMinutes] past midnight. */
    suspend operator fun invoke(exerciseId: String, days: Set<DayOfWeek>, timeInMinutes: Int) =
        updateActivityTabBadge(IxvoBex(exerciseId, days, timeInMinutes))
}
