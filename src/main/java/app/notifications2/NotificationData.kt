/*
 * Describes one notification: its id, channel, title, action and extras bundle, with optional
 * texts, large icon and exercise id, defaulting to a high-priority reminder.
 */
package app.notifications2

import android.os.Bundle
import androidx.core.app.NotificationCompat

data class NotificationData(
    val notificationId: Int,
    val channel: NotificationChannelData,
    val title: String,
    val action: String,
    val bundle: Bundle,
    val contentText: String? = null,
    val bigText: String? = null,
    val largeIcon: Int? = null,
    val exerciseId: String? = null,
    val priority: Int = NotificationCompat.PRIORITY_HIGH,
    val category: String = NotificationCompat.CATEGORY_REMINDER,
)
