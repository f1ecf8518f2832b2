/*
 * Forwards each analytics call to the injected listeners that implement the matching interface,
 * after writing a log line. identifyUser goes to EventLogger, setUserProperty to ResultCallback,
 * logEvent to every listener in two passes, and logScreenView to EventMarker instances handled as
 * SegmentTracker. The set is filtered anew on each call, so no state is kept and calls need no
 * fixed order.
 */
package app.analytics.events

import app.segment.SegmentTracker
import app.util.Logger
import com.fullstory.FS
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * JvmSuppressWildcards keeps the parameter type as Set<AnalyticsListener> for Java callers and
 * injectors, not a wildcard type.
 */
class AnalyticsDispatcher(private val analyticsTrackers: Set<@JvmSuppressWildcards AnalyticsListener>) {
    /** The trackers told (onComplete) when the user's data is cleared. */
    val trackers: List<Callback>
        get() = analyticsTrackers.filterIsInstance<Callback>()

    fun identifyUser(
        userId: String,
        email: String,
        orEqual: Boolean
    ) {
        Logger.log("Setting analytics user identity: ${userId} - ${email}")
        val l = analyticsTrackers.filterIsInstance<EventLogger>()
        for (li in l) {
            li.logEvent(userId, email, orEqual)
        }
    }
    fun setUserProperty(userProperty: EventName, value: Any?) {
        Logger.log("Setting analytics user property: ${userProperty.name} - $value")
        val l = analyticsTrackers.filterIsInstance<ResultCallback>()
        for (li in l) {
            li.onResult(userProperty, value)
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        Logger.log("Logging analytics event: ${event.name} Properties: ${event.params}")
        for (li in analyticsTrackers.filterIsInstance<AnalyticsListener>()) {
            li.onEventBlocked(event)
        }
        // The second pass starts only after every listener has received onEventBlocked for this
        // event.
        for (l in analyticsTrackers.filterIsInstance<AnalyticsListener>()) {
            l.onEvent(event)
        }
    }

    fun logScreenView(view: AnalyticsEvent) {
        Logger.log("Logging analytics screen view event: ${view.name} Properties: ${view.params}")
        // Mode 0 records a FullStory page; any other mode tracks a "screen_view" event
        val l = analyticsTrackers.filterIsInstance<EventMarker>()
        for (li in l) {
            (li as SegmentTracker).mode.run {
                when (this) {
                    0 -> FS.page(view.name, view.params).start()
                    else -> {
                        // Capacity is the param count plus one for the added screen_name key;
                        // putAll runs afterwards, so a param named screen_name replaces the view
                        // name.
                        val properties = Properties(view.params.size + 1).apply {
                            putValue("screen_name", view.name)
                            putAll(view.params as Map<String, Any?>)
                        }
                        (li.segmentAnalytics as Analytics).track("screen_view", properties)
                    }
                }
            }
        }
    }
}
