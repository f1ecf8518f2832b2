package paymentanalytics

/**
 * The gift payment screen's analytics, as PaymentsGiftViewModel names it.
 */
typealias ViewModelTracker = giftpaymentanalytics.PaymentsGiftAnalytics
