package guidealarm

import android.content.Context
import android.content.Intent
import app.alarms.AlarmScheduler
import com.zalvara.reverihealth.core.domain.usecases.evvofen.receiver.EvvoFenAlarmReceiver

/**
 * The guide's daily alarm: a broadcast to EvvoFenAlarmReceiver whose request code is
 * [GUIDE_ALARM_ID], as app/coroutines2/GuideStateLambda.kt sets it through [alarmScheduler].
 */
class EvvoFenAlarmScheduler(val context: Context, val alarmScheduler: AlarmScheduler) {
    /** Removes the guide's alarm and forgets its id (the name the guide's callers use). */
    fun s() = alarmScheduler.cancel(GUIDE_ALARM_ID, Intent(context, EvvoFenAlarmReceiver::class.java))

    companion object {
        const val GUIDE_ALARM_ID = 3000
    }
}
