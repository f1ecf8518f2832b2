/*
 * Builds and posts one notification for each call to show, using the given NotificationData. It
 * first makes sure the data's channel exists. It then builds a click intent for the app's launch
 * activity that carries the data's action and extras, and posts the notification under the data's
 * notification id. That id is also the PendingIntent request code, so a later notification with
 * the same id ties to the same pending click.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import app.notifications2.NotificationData
import com.zalvara.reverihealth.R

/**
 * Posts the app's notifications. A click opens the app's launch activity with the notification's
 * action and extras, which the activity's intent handlers read.
 */
class NotificationPresenter(
    private val context: Context,
    private val notificationManager: NotificationManager,
) {
    fun show(data: NotificationData) {
        // Creating a channel that exists already changes nothing.
        notificationManager.createNotificationChannel(
            NotificationChannel(data.channel.name, data.channel.name, data.channel.importance)
        )
        // If the package has no launch activity, a bare Intent is used instead; it still targets
        // this package and carries the action and extras.
        val clickIntent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .setPackage(context.packageName)
            .setAction(data.action)
            .putExtras(data.bundle)
        // The channel id passed here is the channel's name, the same string the channel was just
        // created with. FLAG_UPDATE_CURRENT overwrites the extras of a matching earlier pending
        // intent.
        val builder = NotificationCompat.Builder(context, data.channel.name)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(data.title)
            .setContentText(data.contentText)
            .setPriority(data.priority)
            .setCategory(data.category)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    data.notificationId,
                    clickIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        // Without bigText, only the one-line content text shows.
        data.bigText?.let { builder.setStyle(NotificationCompat.BigTextStyle().bigText(it)) }
        // largeIcon is a drawable resource id, decoded to a bitmap on each call.
        data.largeIcon?.let { builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, it)) }
        // Posting under an id that is already showing replaces that notification.
        notificationManager.notify(data.notificationId, builder.build())
    }
}
