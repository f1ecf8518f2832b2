package verifyemailanalytics

/** The verify-email screen's analytics, under the name the view-model DI builds it by. */
typealias VerifyEmailAnalytics = app.analytics.session.SessionAnalyticsHandler
