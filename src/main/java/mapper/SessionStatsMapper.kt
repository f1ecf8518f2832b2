package mapper

/** The session statistics mapper, under the name the end screen's dependencies use. */
typealias SessionStatsMapper = app.mapping.SessionStatsMapper
