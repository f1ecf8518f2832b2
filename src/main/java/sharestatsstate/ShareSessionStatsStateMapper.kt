package sharestatsstate

/** The share-stats state mapping, under the name the view-model DI builds it by. */
typealias ShareSessionStatsStateMapper = app.share.ShareSessionStatsDependencies
