package settingsretain

/** The settings retain offer's analytics, under the name the view-model DI builds them by. */
typealias RetainOfferSettingsAnalytics = app.feedback.tracking.FeedbackStateTracker
