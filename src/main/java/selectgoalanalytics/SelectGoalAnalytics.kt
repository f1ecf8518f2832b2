package selectgoalanalytics

/** Goal selection's analytics, under the name the view-model DI builds them by. */
typealias SelectGoalAnalytics = app.navigation.analytics.NavigationAnalyticsListener
