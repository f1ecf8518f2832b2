package tipsanalytics

/** The guide tips screen's analytics, under the name the view-model DI builds it by. */
typealias TipsAnalytics = TipsAnalyticsHandler
