package alarmjobs

import app.alarms.AlarmScheduler
import app.notifications2.EmitSecondContinuation

/**
 * Records that the alarm with [alarmId] is set.
 */
class ScheduledAlarmJob(
    private val alarmScheduler: AlarmScheduler,
    private val alarmId: Int,
) {
    suspend fun run() {
        EmitSecondContinuation(alarmScheduler, alarmId).emit()
    }
}
