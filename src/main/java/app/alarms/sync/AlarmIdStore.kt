/*
 * Keeps alarm ids as one JSON integer array under setAlarmsKey in the alarmIdStore DataStore. Each
 * change decodes the list, edits it and re-encodes it inside one edit transaction, so concurrent
 * changes do not overwrite each other.
 */
package app.alarms.sync

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/** Keeps the ids of scheduled alarms as a JSON array in a preferences DataStore. */
class AlarmIdStore(appContext: Context) {
    private val dataStore = appContext.alarmIdStore

    /**
     * Duplicates are kept, so adding 5 to [5] stores [5, 5].
     */
    suspend fun addAlarmId(newAlarmId: Int) {
        dataStore.edit {
            val updated = decodeAlarmIds(it[setAlarmsKey])
                .plus(newAlarmId)

            val encoded = encodeAlarmIds(updated) ?: return@edit
            it[setAlarmsKey] = encoded
        }
    }

    /**
     * List minus drops only the first match, so removing 5 from [5, 5] leaves [5].
     */
    suspend fun removeAlarmId(removeAlarmId: Int) {
        dataStore.edit {
            val updated = decodeAlarmIds(it[setAlarmsKey])
                .minus(removeAlarmId)

            val encoded = encodeAlarmIds(updated) ?: return@edit
            it[setAlarmsKey] = encoded
        }
    }

    /**
     * Missing or unreadable text decodes to an empty list, so the next add replaces bad data with
     * just the new id.
     */
    fun decodeAlarmIds(alarmIdsStr: String?): List<Int> {
        if (alarmIdsStr == null) return emptyList()
        return try {
            Json.decodeFromString(ListSerializer(Int.serializer()), alarmIdsStr)
        } catch (e: Exception) {
            Timber.e(e, "Error when decoding alarm ids from DataStore")
            emptyList()
        }
    }

    companion object {
        fun encodeAlarmIds(alarmIds: List<Int>): String? {
            return try {
                Json.encodeToString(ListSerializer(Int.serializer()), alarmIds)
            } catch (e: Exception) {
                Timber.e(e, "Error when encoding alarm ids to DataStore")
                null
            }
        }
    }
}
