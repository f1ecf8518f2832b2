package app.analytics

/** The speech recognizer's analytics holder is the exercise screens' handler: it only reads its analytics. */
typealias ExerciseAnalyticsHandler = exercise.analytics.ExerciseAnalyticsHandler
