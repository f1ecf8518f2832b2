package app.analytics

import app.analytics.events.AnalyticsDispatcher

/** Where the speech recognizer sends its analytics events (started, engine redirect). */
class ExerciseAnalyticsHandler(val analytics: AnalyticsDispatcher)
