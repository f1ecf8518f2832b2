package guide.boot

import android.content.Intent

import broadcast.BootListener

import com.google.firebase.messaging.g_2

import logging.Logger2

/**
 * Boot listener. After logging, its only work is the single call on the injected scheduler.
 */
class GuideBootReceiver(
	evvoFenAlarmScheduler: g_2,
) : BootListener {
	val alarmScheduler: g_2 = evvoFenAlarmScheduler

	override fun onBootReceived(intent: Intent) {
		Logger2.instance.log("Phone boot received. Removing guide alarms.")
		alarmScheduler.s()
	}
}
