package app.notifications2

import android.app.NotificationManager

/**
 * Importance defaults to high; equality compares both name and importance.
 */
data class NotificationChannelData(val name: String, val importance: Int = NotificationManager.IMPORTANCE_HIGH) {
	// printed under the short name "Channel"
	override fun toString(): String = "Channel(name=$name, importance=$importance)"
}
