/*
 * Marks a session as started and resets its exercise's reminder alarm. cancelSessionReminder can
 * first require the reminder state to be ScheduledForNow, reading it once under a timeout, and
 * then calls updateSessionReminder. That method marks the session started before it delegates to
 * CancelTodayIxvoBexAlarmUseCase with the check turned off, so the state is not read a second
 * time. complete only forwards to cancelSessionReminder.
 */
package app.exercise.reminder

import app.auth3.SessionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import usecase.ObserveExerciseReminderStateUseCase

class SessionReminderUpdateUseCase(
    private val sessionRepository: SessionRepository,
    private val observeIxvoBexStateUseCase: ObserveExerciseReminderStateUseCase,
    private val cancelTodayIxvoBexAlarmUseCase: CancelTodayIxvoBexAlarmUseCase,
) {
    suspend fun cancelSessionReminder(exerciseId: String, sessionId: String, checkScheduled: Boolean) {
        if (checkScheduled) {
            // On timeout the result is null and the method exits, so neither the session nor the
            // alarm is touched.
            val isScheduledForNow = withTimeoutOrNull(SessionReminderTimeout.timeout) {
                val value = observeIxvoBexStateUseCase(exerciseId).first()
                value == IxvoBexState.ScheduledForNow
            } ?: return
            if (!isScheduledForNow) return
        }
        updateSessionReminder(exerciseId = exerciseId, sessionId = sessionId)
    }

    suspend fun updateSessionReminder(exerciseId: String, sessionId: String) {
        Timber.d("Updating session as reminder $sessionId")
        sessionRepository.markSessionStarted(sessionId)
        // cancel the current alarm and schedule the next one
        cancelTodayIxvoBexAlarmUseCase.cancelTodayReminderAlarm(
            exerciseId = exerciseId,
            checkScheduled = false, // next reminder alarm should always be reset
        )
    }

    /** The end screen's mark-complete: [cancelSessionReminder] under the name SetScheduleStatusAction calls. */
    suspend fun complete(exerciseId: String, sessionId: String, checkScheduled: Boolean) =
        cancelSessionReminder(exerciseId, sessionId, checkScheduled)
}
