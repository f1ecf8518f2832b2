package analytics.noop

import app.analytics.Analytics
import app.analytics.events.PairListener
import app.goalchange.event.GoalChangeEvent
import app.goalchange.event.GuideInProgressWarningState

/**
 * Both callbacks are empty, so neither goal-change events nor warning-state changes reach
 * analytics, whatever variant was passed.
 */
internal class NoOpAnalyticsObserver(
    private val analytics: Analytics
) : PairListener<GoalChangeEvent, GuideInProgressWarningState> {

    // Every variant keeps only the analytics instance.
    constructor(analytics: Analytics, variant: Int) : this(analytics)

    override fun onFirst(
        viewAction: GoalChangeEvent,
        currentState: GuideInProgressWarningState
    ) {
    }

    override fun onSecond(
        state: GuideInProgressWarningState,
        oldState: GuideInProgressWarningState
    ) {
    }
}
