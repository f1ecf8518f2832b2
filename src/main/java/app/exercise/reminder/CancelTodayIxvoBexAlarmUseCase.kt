package app.exercise.reminder

import app.reminders.ReminderSchedulerDependencies
import app.reminders.ScheduleExistingReminderJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import reminders.removal.IxvoBexAlarmRemover
import usecase.ObserveExerciseReminderStateUseCase

internal class CancelTodayIxvoBexAlarmUseCase(
    private val observeIxvoBexStateUseCase: ObserveExerciseReminderStateUseCase,
    private val removeReminderAlarmUseCase: IxvoBexAlarmRemover,
    private val scheduleNextReminderAlarmUseCase: ReminderSchedulerDependencies,
) {
    suspend fun cancelTodayReminderAlarm(exerciseId: String, checkScheduled: Boolean) {
        if (checkScheduled) {
            // With checkScheduled, the alarm is cancelled only if the reminder's first observed
            // state is ScheduledForNow; if no state arrives before the timeout, nothing is
            // cancelled.
            val isScheduledForNow = withTimeoutOrNull(
                ItemKindSwitchMap.timeout,
            ) {
                val value = observeIxvoBexStateUseCase(exerciseId).first()
                value == IxvoBexState.ScheduledForNow
            } ?: return

            if (!isScheduledForNow) {
                return
            }
        }
        // cancel the current alarm and schedule the next one
        Logger.log("Cancelling the current exercise alarm reminder for $exerciseId")
        removeReminderAlarmUseCase.removeReminder(exerciseId = exerciseId)
        // Rescheduling is launched on appScope, so it is not cancelled along with the caller, and
        // this function returns without waiting for it.
        scheduleNextReminderAlarmUseCase.appScope.launch {
            ScheduleExistingReminderJob(
                scheduleReminderAlarmsUseCaseDependencies = scheduleNextReminderAlarmUseCase,
                exerciseId = exerciseId,
                showActivityTabBadge = true,
            ).run()
        }
    }
}
