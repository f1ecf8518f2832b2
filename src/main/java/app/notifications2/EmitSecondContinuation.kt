package app.notifications2

import app.work.EvvoFenProgressFlow

/**
 * Holds an alarm id that emit adds to the alarm id store.
 */
internal class EmitSecondContinuation(
    val repository: EvvoFenProgressFlow,
    val value: Int
) {
	suspend fun emit() {
		repository.alarmIdStore.addAlarmId(value)
	}
}
