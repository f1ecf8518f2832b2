/*
 * On each boot intent, logs a debug message and then calls s() on the g_2 scheduler given at
 * construction.
 */
package guide.boot

import android.content.Intent

import broadcast.BootListener

import guidealarm.EvvoFenAlarmScheduler as g_2

import timber.log.Timber

class GuideBootReceiver(
	evvoFenAlarmScheduler: g_2,
) : BootListener {
	val alarmScheduler: g_2 = evvoFenAlarmScheduler

	override fun onBootReceived(intent: Intent) {
		Timber.d("Phone boot received. Removing guide alarms.")
		alarmScheduler.s()
	}
}
