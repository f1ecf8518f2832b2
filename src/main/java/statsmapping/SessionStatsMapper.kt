package statsmapping

/** The session statistics mapper, under the name the view-model DI builds it by. */
typealias SessionStatsMapper = app.mapping.SessionStatsMapper
