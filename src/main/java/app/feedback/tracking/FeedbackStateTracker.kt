package app.feedback.tracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import retainoffer.FeedbackState
import retainoffer.FeedbackViewAction

/**
 * The sheet's actions and states log nothing; the retain-offer flow logs the promo once through
 * [analytics] and marks it [tracked].
 */
class FeedbackStateTracker(
    val analytics: AnalyticsDispatcher,
) : PairListener<FeedbackViewAction, FeedbackState> {

    var tracked = false

    override fun onFirst(state: FeedbackState, oldState: FeedbackState) {
    }

    override fun onSecond(action: FeedbackViewAction, state: FeedbackState) {
    }
}
