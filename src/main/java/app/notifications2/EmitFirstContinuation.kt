package app.notifications2

import app.work.EvvoFenProgressFlow

/**
 * Holds an alarm id that emit removes from the alarm id store.
 */
internal class EmitFirstContinuation(
    val repository: EvvoFenProgressFlow,
    val value: Int
) {
	suspend fun emit() {
		repository.alarmIdStore.removeAlarmId(value)
	}
}
