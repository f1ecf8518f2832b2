package notificationsanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import notifications.NotificationsSettingsAction
import notifications.NotificationsSettingsState

/**
 * The notifications settings screen logs only its screen view (sent by the view model).
 */
class NotificationsSettingsAnalytics(
    val analytics: AnalyticsDispatcher,
) : PairListener<NotificationsSettingsAction, NotificationsSettingsState> {

    override fun onFirst(state: NotificationsSettingsState, oldState: NotificationsSettingsState) = Unit

    override fun onSecond(action: NotificationsSettingsAction, state: NotificationsSettingsState) = Unit
}
