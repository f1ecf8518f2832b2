package sharetestanalytics

/** The share-test-result screen's analytics, under the name the view-model DI builds it by. */
typealias ShareTestResultAnalytics = shareanalytics.ShareResultAnalyticsHandler
