package alarmjobs

import app.alarms.AlarmScheduler

/**
 * Records that the alarm with [alarmId] is set.
 */
class ScheduledAlarmJob(
    private val alarmScheduler: AlarmScheduler,
    private val alarmId: Int,
) {
    suspend fun run() {
        alarmScheduler.alarmIdStore.addAlarmId(alarmId)
    }
}
