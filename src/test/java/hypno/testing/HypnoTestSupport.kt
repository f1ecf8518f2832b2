package hypno.testing

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener

/** An analytics tracker that keeps the names of the events it is sent. */
class RecordingTracker : AnalyticsListener {
    val names = mutableListOf<String>()

    override fun onEvent(event: AnalyticsEvent) {
        synchronized(names) { names += event.name }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** A dispatcher that sends every event to [tracker]. */
fun dispatcherFor(tracker: RecordingTracker) = AnalyticsDispatcher(setOf(tracker))
