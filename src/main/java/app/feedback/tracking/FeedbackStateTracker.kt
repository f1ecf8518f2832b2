package app.feedback.tracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import retainoffer.FeedbackState
import retainoffer.FeedbackViewAction

/**
 * No event is logged.
 */
class FeedbackStateTracker(
    private val analytics: AnalyticsDispatcher,
) : PairListener<FeedbackViewAction, FeedbackState> {

    private var feedbackSent = false

    override fun onFirst(state: FeedbackState, oldState: FeedbackState) {
    }

    override fun onSecond(action: FeedbackViewAction, state: FeedbackState) {
    }
}
