package paywallanalytics

/** The paywall's analytics, under the name the view-model DI builds them by. */
typealias PaywallAnalytics = analytics2.AnalyticsTracker
