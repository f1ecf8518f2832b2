package giftpaymentanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapPaymentsCTA
import gift.payment.PurchaseButtonClick
import gift.payment.PaymentsGiftState
import giftpayment.PaymentsGiftAction

/**
 * The gift payment screen's analytics: its screen view, which PaymentsGiftViewModel logs through
 * [analytics], and the tap on its purchase button; state changes log nothing.
 */
class PaymentsGiftAnalytics(
    val analytics: AnalyticsDispatcher,
) : PairListener<PaymentsGiftAction, PaymentsGiftState> {
    override fun onFirst(state: PaymentsGiftState, oldState: PaymentsGiftState) {
    }

    override fun onSecond(action: PaymentsGiftAction, state: PaymentsGiftState) {
        if (action is PurchaseButtonClick) analytics.logEvent(TapPaymentsCTA.INSTANCE)
    }
}
