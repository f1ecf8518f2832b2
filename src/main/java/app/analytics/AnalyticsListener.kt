package app.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener

/**
 * Either argument of either callback may be null.
 */
class AnalyticsListener(private val analytics: AnalyticsDispatcher) : PairListener {
    override fun onFirst(first: Any?, second: Any?) {
    }

    override fun onSecond(first: Any?, second: Any?) {
    }
}
