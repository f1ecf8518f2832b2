/*
 * Keeps the list of exercise reminders in AppStartStore and keeps alarms and analytics in step
 * with it. Every change reads the current list once with first(), edits a copy and writes the
 * whole list back. Only after that are alarms scheduled or removed and the event logged.
 */
package app.auth3

import app.alarms.sync.AppStartStore
import app.analytics.events.IxvoBexSet
import app.analytics.events.IxvoBexUnset
import app.exercise.model.IxvoBex
import app.reminders.ReminderScheduler
import app.weekday.DayOfWeekNumbers
import reminders.removal.IxvoBexAlarmRemover
import reminders.removal.RemoveReminderAlarmHandler
import kotlinx.coroutines.flow.first
import java.util.Locale

/**
 * Reminder operations: storing reminders, scheduling or removing their alarms
 * and reporting the matching analytics events.
 */
class ReminderManager(
    val remindersStore: AppStartStore,
    private val scheduleReminderAlarmsUseCase: ReminderScheduler,
    private val removeReminderAlarmUseCase: IxvoBexAlarmRemover,
    private val removeReminderAlarmsUseCase: RemoveReminderAlarmHandler,
    private val remindersAnalyticsHandler: DayOfWeekNumbers,
) {

    /**
     * Returns a flow of the stored reminders for the given exercise id.
     */
    fun observeExerciseReminders(exerciseId: String) = ExerciseRemindersFlow(
        remindersStore.remindersFlow(),
        exerciseId
    )

    suspend fun removeAllReminderAlarms() {
        // The list is read before the store is cleared, so the exercise ids are still known for
        // removing each alarm.
        val reminders: List<IxvoBex> = remindersStore.remindersFlow().first()
        remindersStore.clearReminders()
        reminders.forEach { reminder ->
            removeReminderAlarmsUseCase.removeReminderAlarmUseCase.removeReminder(reminder.exerciseId)
        }
    }

    suspend fun deleteReminder(exerciseId: String) {
        val reminders = remindersStore.remindersFlow().first()

        // If no reminder matches, nothing is saved, no alarm is removed and no event is logged.
        reminders.find { it.exerciseId == exerciseId }?.let { reminder ->

            val updatedList = reminders.toMutableList()
            updatedList.removeIf { it.exerciseId == exerciseId }

            remindersStore.saveReminders(updatedList)

            removeReminderAlarmUseCase.removeReminder(reminder.exerciseId)

            // Days with no entry in dayOfWeekNumbers are left out of the event.
            val weekDays = reminder.weekDays.mapNotNull { dayOfWeek ->
                remindersAnalyticsHandler.dayOfWeekNumbers[dayOfWeek]
            }
            remindersAnalyticsHandler.analytics.logEvent(
                IxvoBexUnset(
                    exerciseId = reminder.exerciseId,
                    weekDays = weekDays
                )
            )
        }
    }

    suspend fun saveReminder(reminder: IxvoBex) {
        val reminders = remindersStore.remindersFlow().first()
        val updated = reminders.toMutableList()
        // Any earlier reminder for the same exercise is dropped, and the new one is added at the
        // end of the list.
        updated.removeIf { it.exerciseId == reminder.exerciseId }
        updated.add(reminder)

        remindersStore.saveReminders(updated)
        // The whole updated list is passed to the scheduler, not just the new reminder.
        scheduleReminderAlarmsUseCase.scheduleReminders(updated)

        val weekDays = reminder.weekDays.mapNotNull { dayOfWeek ->
            remindersAnalyticsHandler.dayOfWeekNumbers[dayOfWeek]
        }
        // Minutes from midnight become zero-padded hours and minutes. For example, 545 gives
        // "09:05".
        val time =
            String.format(
                Locale.ROOT,
                "%02d:%02d",
                reminder.timeInMinutes / 60,
                reminder.timeInMinutes % 60
            )

        remindersAnalyticsHandler.analytics.logEvent(
            IxvoBexSet(
                exerciseId = reminder.exerciseId,
                time = time,
                weekDays = weekDays
            )
        )
    }
}
