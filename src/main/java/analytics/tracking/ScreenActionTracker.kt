package analytics.tracking

/**
 * The send-gift screen's analytics, as SendGiftViewModel names it.
 */
typealias ScreenActionTracker = sendgiftanalytics.SendGiftAnalytics
