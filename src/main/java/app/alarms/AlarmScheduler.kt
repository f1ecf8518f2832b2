package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alarms.sync.AlarmIdStore
import app.notifications2.EmitFirstContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What setting and cancelling the app's alarms needs: the alarm service, and the store that keeps
 * the ids of the alarms that are set. An alarm is a broadcast PendingIntent whose request code is
 * the alarm id.
 */
class AlarmScheduler(
    val context: Context,
    val scope: CoroutineScope,
    val alarmManager: AlarmManager,
    val alarmIdStore: AlarmIdStore,
) {
    /**
     * Cancels the alarm set with this id for an intent that matches [intent] (same component and
     * action; extras do not count), and forgets its id.
     */
    fun cancel(alarmId: Int, intent: Intent) {
        alarmManager.cancel(PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_IMMUTABLE))
        scope.launch { EmitFirstContinuation(this@AlarmScheduler, alarmId).emit() }
    }
}
