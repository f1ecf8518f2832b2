package reactivateanalytics

/** The reactivate-trial screen's analytics, under the name the view-model DI builds them by. */
typealias ReactivateTrialAnalytics = analytics.AnalyticsHandler
