/*
 * Handles notification-click intents. It ignores any intent whose action is outside the configured
 * set and logs every extra as key: value. For reminder clicks only, it then records an opened
 * event with the clicked exercise id through each listener's analytics.
 */
package app.notifications2

import android.content.Intent
import app.analytics.events.IxvoBexOpened
import app.analytics.wrapper.AnalyticsHandlerWrapper
import app.config2.IntentHandler
import timber.log.Timber

class NotificationClickHandler(
    private val actions: Set<String>,
    private val listeners: Set<AnalyticsBase>
) : IntentHandler {
	override fun handleIntent(
		intent: Intent?
	) {
		// A null intent or null action also returns here, because the set holds only non-null
		// strings.
		if (intent?.action !in actions) {
			return
		}

		val extras = intent?.extras

		Timber.d("Click on app notification: ${extras?.keySet()?.joinToString(", ", "{ ", " }", transform = { key -> "$key: ${intent?.extras?.get(key)}" })}")

		for (listener in listeners) {
			// This check does not depend on the listener, so other accepted actions log no events.
			// A reminder click with two listeners logs two events.
			if (intent?.action != "com.zalvara.feature.reminders.NOTIFICATION_CLICK") {
				continue
			}
			val reminderExtras = intent?.extras
			// every registered listener is expected to be the analytics wrapper
			listener as AnalyticsHandlerWrapper
			val exerciseId = reminderExtras?.getString("exerciseId") ?: ""
			Timber.d("Received reminder notification click: $exerciseId")
			listener.analyticsHandler.analytics.logEvent(IxvoBexOpened(exerciseId))
		}
	}
}
