package settingsanalytics

/** The settings screen's analytics, under the name the view-model DI builds it by. */
typealias SettingsAnalytics = SettingsAnalyticsHandler
