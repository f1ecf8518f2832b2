package simpleplayeranalytics

/** The simple audio player's analytics, under the name the view-model DI builds it by. */
typealias SimpleAudioPlayerAnalytics = playeranalytics.SimpleAudioPlayerAnalyticsHandler
