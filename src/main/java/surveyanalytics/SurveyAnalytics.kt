package surveyanalytics

/** The survey's analytics, under the name the view-model DI builds them by. */
internal typealias SurveyAnalytics = app.analytics.destination.DestinationAnalyticsTracker
