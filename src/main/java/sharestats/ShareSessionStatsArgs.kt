package sharestats

/** The share-stats route's arguments, under the name the view-model DI builds them by. */
typealias ShareSessionStatsArgs = app.destination.ShareDestination
