/*
 * Logs an exercise-detail-opened analytics event when the activity state starts carrying a
 * navigate-to-exercise view event. The second callback, which receives click events, does nothing.
 */
package app.analytics10

import activity.calendar.ActivityState
import activity.calendar.ClickEvent
import activity.calendar.NavigateToExercise
import app.analytics.events.ActivityScreen
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.ExerciseDetailOpened
import app.analytics.events.PairListener

class StateAnalyticsObserver(
    private val analytics: AnalyticsDispatcher,
) : PairListener<ClickEvent, ActivityState> {
    override fun onFirst(state: ActivityState, oldState: ActivityState) {
        val event = state.viewEvent
        // Comparing with the previous view event means a later emission that still carries the
        // same navigation event is not logged a second time.
        if (event is NavigateToExercise && event != oldState.viewEvent) {
            analytics.logEvent(
                ExerciseDetailOpened(
                    exerciseId = event.exerciseId,
                    source = ActivityScreen.INSTANCE.name,
                ),
            )
        }
    }

    override fun onSecond(clickEvent: ClickEvent, state: ActivityState) {
    }
}
