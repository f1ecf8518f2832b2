/*
 * Receives notification events and prompt-state pairs through the two pair-listener callbacks;
 * both bodies are empty, so neither callback makes any call on the held dispatcher.
 */
package app.analytics.sync

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.notifications.events.NotificationEvent
import app.notifications.events.NotificationPermissionsPromptState

class GiftAnalyticsObserver(
    val analytics: AnalyticsDispatcher,
) : PairListener<NotificationEvent, NotificationPermissionsPromptState> {

    override fun onFirst(first: NotificationPermissionsPromptState, second: NotificationPermissionsPromptState) {
    }

    override fun onSecond(event: NotificationEvent, state: NotificationPermissionsPromptState) {
    }
}
