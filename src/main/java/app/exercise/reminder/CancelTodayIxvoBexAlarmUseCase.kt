/*
 * Cancels an exercise's current reminder alarm and schedules the next one starting tomorrow. When
 * checkScheduled is true, it first reads one state value from the observer under a timeout and
 * stops unless that value is ScheduledForNow. Removal runs in the caller's coroutine. Rescheduling
 * is launched on the dependencies' appScope, so this method returns without waiting for it.
 */
package app.exercise.reminder

import app.reminders.ReminderSchedulerDependencies
import app.reminders.ScheduleExistingReminderJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import reminders.removal.IxvoBexAlarmRemover
import usecase.ObserveExerciseReminderStateUseCase

class CancelTodayIxvoBexAlarmUseCase(
    private val observeIxvoBexStateUseCase: ObserveExerciseReminderStateUseCase,
    private val removeReminderAlarmUseCase: IxvoBexAlarmRemover,
    private val scheduleNextReminderAlarmUseCase: ReminderSchedulerDependencies,
) {
    suspend fun cancelTodayReminderAlarm(exerciseId: String, checkScheduled: Boolean) {
        if (checkScheduled) {
            // A timeout yields null, which returns early, so a slow state flow cancels nothing.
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
        Timber.d("Cancelling the current exercise alarm reminder for $exerciseId")
        removeReminderAlarmUseCase.removeReminder(exerciseId = exerciseId)
        scheduleNextReminderAlarmUseCase.appScope.launch {
            ScheduleExistingReminderJob(
                dependencies = scheduleNextReminderAlarmUseCase,
                exerciseId = exerciseId,
                tomorrow = true,
            ).run()
        }
    }
}
