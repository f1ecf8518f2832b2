/*
 * Calling emit adds the held alarm id to the scheduler's id store.
 */
package app.notifications2

import app.alarms.AlarmScheduler

internal class EmitSecondContinuation(
    val repository: AlarmScheduler,
    val value: Int
) {
	suspend fun emit() {
		repository.alarmIdStore.addAlarmId(value)
	}
}
