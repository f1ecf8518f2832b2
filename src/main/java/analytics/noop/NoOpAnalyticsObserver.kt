/*
 * Implements the goal-change pair listener with empty callbacks, so neither events nor state
 * changes produce any analytics; the analytics instance is only held.
 */
package analytics.noop

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import app.goalchange.event.GoalChangeEvent
import app.goalchange.event.GuideInProgressWarningState

class NoOpAnalyticsObserver(
    val analytics: Analytics
) : PairListener<GoalChangeEvent, GuideInProgressWarningState> {

    // Every variant keeps only the analytics instance.
    constructor(analytics: Analytics, variant: Int) : this(analytics)

    /**
     * Receives each goal event with the current state and ignores both.
     */
    override fun onSecond(
        viewAction: GoalChangeEvent,
        currentState: GuideInProgressWarningState
    ) {
    }

    override fun onFirst(
        state: GuideInProgressWarningState,
        oldState: GuideInProgressWarningState
    ) {
    }
}
