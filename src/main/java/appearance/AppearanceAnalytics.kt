package appearance

/** The appearance settings' analytics, under the name the view-model DI builds them by. */
typealias AppearanceAnalytics = viewtracking.ViewActionAnalyticsTracker
