package startanalytics

/** The start-instructions screen's analytics, under the name the view-model DI builds it by. */
typealias StartInstructionsAnalytics = app.analytics2.AnalyticsEventHandler
