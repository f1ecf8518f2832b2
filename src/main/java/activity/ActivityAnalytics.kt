package activity

/** The activity tab's analytics, under the name the view-model DI builds them by. */
typealias ActivityAnalytics = app.analytics10.StateAnalyticsObserver
