/*
 * Holds an AnalyticsDispatcher in a public read-only property.
 */
package app.exercise.tracking

import app.analytics.events.AnalyticsDispatcher

class AnalyticsHolder(val analytics:AnalyticsDispatcher)
