package sendgiftanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapSend30DayGuestPassEvent
import app.gift.send.SendGiftState
import app.gift.send.SettingsRoute
import giftsend.SendGiftAction

/**
 * The send-gift screen's analytics: the tap that generates and shares the guest pass link.
 */
class SendGiftAnalytics(
    val analytics: AnalyticsDispatcher,
) : PairListener<SendGiftAction, SendGiftState> {
    override fun onFirst(state: SendGiftState, oldState: SendGiftState) {
    }

    override fun onSecond(action: SendGiftAction, state: SendGiftState) {
        if (action is SettingsRoute) {
            analytics.logEvent(TapSend30DayGuestPassEvent.INSTANCE)
        }
    }
}
