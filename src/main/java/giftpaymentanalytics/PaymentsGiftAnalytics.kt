package giftpaymentanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import gift.payment.PaymentsGiftState
import giftpayment.PaymentsGiftAction

/**
 * The gift payment screen's analytics: its screen view, which PaymentsGiftViewModel logs through
 * [analytics]. No tap event of this screen exists, so actions and state changes log nothing.
 */
class PaymentsGiftAnalytics(
    val analytics: AnalyticsDispatcher,
) : PairListener<PaymentsGiftAction, PaymentsGiftState> {
    override fun onFirst(state: PaymentsGiftState, oldState: PaymentsGiftState) {
    }

    override fun onSecond(action: PaymentsGiftAction, state: PaymentsGiftState) {
    }
}
