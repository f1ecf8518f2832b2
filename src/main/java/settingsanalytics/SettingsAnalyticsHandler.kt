/*
 * Listens as a PairListener: state changes in onFirst log nothing, and each action in onSecond is
 * matched by type. For an item click, the clicked item's type is matched too, and each match sends
 * one event to the dispatcher. Community and FAQ events are built anew for each tap; the share and
 * logout events use a shared INSTANCE.
 */
package settingsanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.LogoutConfirmEvent
import app.analytics.events.PairListener
import app.analytics.events.SettingsOpenCommunityLink
import app.analytics.events.SettingsOpenFaqLink
import app.analytics.events.TapShareSettings
import app.settings.state.ConfirmLogout
import app.settings.state.ItemClick
import app.settings.state.SettingsEvent
import app.settings.state.SettingsState
import settings.CommunityItem
import settings.FaqItem
import settings.ShareReviewItem

/**
 * Logs the settings taps that analytics follows: the community and FAQ links, sharing, and the
 * confirmed logout.
 */
class SettingsAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<SettingsEvent, SettingsState> {

    override fun onFirst(state: SettingsState, oldState: SettingsState) = Unit

    override fun onSecond(action: SettingsEvent, state: SettingsState) {
        // Any other action, or a click on any other item, falls to else and logs nothing, so a new
        // settings item is not tracked until it gets its own branch here.
        when (action) {
            is ItemClick -> when (action.item) {
                is CommunityItem -> analytics.logEvent(SettingsOpenCommunityLink())
                is FaqItem -> analytics.logEvent(SettingsOpenFaqLink())
                is ShareReviewItem -> analytics.logEvent(TapShareSettings.INSTANCE)
                else -> Unit
            }
            is ConfirmLogout -> analytics.logEvent(LogoutConfirmEvent.INSTANCE)
            else -> Unit
        }
    }
}
