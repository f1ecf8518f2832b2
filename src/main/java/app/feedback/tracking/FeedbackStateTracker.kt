package app.feedback.tracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import feedback.FeedbackState
import feedback.FeedbackViewAction

/**
 * Both callbacks only cast their arguments, so a wrong type throws ClassCastException. No event is
 * logged.
 */
class FeedbackStateTracker(
    private val analytics: AnalyticsDispatcher,
) : PairListener {

    private var feedbackSent = false

    override fun onFirst(first: Any, second: Any) {
        val state = first as FeedbackState
        val oldState = second as FeedbackState
    }

    override fun onSecond(first: Any, second: Any) {
        val action = first as FeedbackViewAction
    }
}
