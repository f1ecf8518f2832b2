/*
 * Calling emit removes the held alarm id from the scheduler's id store.
 */
package app.notifications2

import app.alarms.AlarmScheduler

internal class EmitFirstContinuation(
    val repository: AlarmScheduler,
    val value: Int
) {
	suspend fun emit() {
		repository.alarmIdStore.removeAlarmId(value)
	}
}
