package toolkitanalytics

/** The toolkit's analytics (sent once its list has loaded), under the name the view-model DI builds them by. */
typealias ToolkitAnalytics = app.analytics.listener.ToolkitLoadGate
