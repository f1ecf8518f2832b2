package app.analytics.events

/**
 * The app's analytics, as the purchase and gift code names it: the same dispatcher.
 */
typealias Analytics = AnalyticsDispatcher
