/*
 * Listens for view events paired with IntroGuideNonMemberHomeState and sends one analytics event
 * to the dispatcher: a FindMoreExercisesClickEvent is logged as a TryNewExerciseClickEvent.
 */
package analytics4

import analytics5.FindMoreExercisesClickEvent
import analytics5.IntroGuideNonMemberHomeState
import analytics5.ViewEvent
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TryNewExerciseClickEvent

class AnalyticsActionHandler(val analytics: AnalyticsDispatcher): PairListener<ViewEvent, IntroGuideNonMemberHomeState> {

    /**
     * State changes are ignored, so only view events can produce analytics.
     */
    override fun onFirst(previousState: IntroGuideNonMemberHomeState?, currentState: IntroGuideNonMemberHomeState?) {
    }

    override fun onSecond(viewAction: ViewEvent, currentState: IntroGuideNonMemberHomeState) {
        // The event is matched by equality against the singleton INSTANCE, and every other event
        // falls to the empty else and logs nothing.
        when (viewAction) {
            FindMoreExercisesClickEvent.INSTANCE -> {
                analytics.logEvent(TryNewExerciseClickEvent.INSTANCE)
            }

            else -> {}
        }    }
}
