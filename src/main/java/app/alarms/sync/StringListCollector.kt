/*
 * Decodes each emitted JSON string into an id list with AlarmIdStore and forwards it downstream;
 * null or unreadable text forwards an empty list.
 */
package app.alarms.sync

import kotlinx.coroutines.flow.FlowCollector

class StringListCollector(
    private val collector: FlowCollector<List<Int>>,
    private val store: AlarmIdStore,
    private val mode: Int,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        when (mode) {
            0 -> collector.emit(store.decodeAlarmIds(value))
            else -> collector.emit(store.decodeAlarmIds(value))
        }
    }
}
