/*
 * Turns the exercise selection screen's state changes and actions into analytics events. onFirst
 * gets each new state with the previous one, and onSecond gets each action. Both pick the
 * breathing or moments event by whether the destination's selection is a BreathingSelection, so
 * any other selection counts as moments.
 */
package app.analytics7

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.BreathingExercisesList
import app.analytics.events.ExerciseDetailOpened
import app.analytics.events.MomentsList
import app.analytics.events.PairListener
import app.analytics.events.TapShareBreathingExercisesEvent
import app.analytics.events.TapShareMomentsEvent
import app.selection.BreathingSelection
import app.selection.ExerciseSelectionDestination
import exercise3.ExerciseSelectionState
import exercise3.ExerciseSelectionViewEvent
import exercise3.NavigateToExercise
import exerciseselection.ShareAction

/**
 * Logs the opening of an exercise from the breathing list or the moments, with that screen as its
 * source, and the share tap of either list.
 */
class AnalyticsMiddleware(
    val analytics: AnalyticsDispatcher,
    val destination: ExerciseSelectionDestination,
) : PairListener<ExerciseSelectionViewEvent, ExerciseSelectionState> {

    override fun onFirst(state: ExerciseSelectionState, oldState: ExerciseSelectionState) {
        val event = state.viewEvent as? NavigateToExercise ?: return
        // A navigation equal to the old state's is still the same pending one, so it is logged
        // once even when other fields of the state change.
        if (event == oldState.viewEvent) return
        val source = if (destination.selection is BreathingSelection) BreathingExercisesList.INSTANCE else MomentsList.INSTANCE
        analytics.logEvent(ExerciseDetailOpened(event.exerciseId, source.name))
    }

    override fun onSecond(action: ExerciseSelectionViewEvent, state: ExerciseSelectionState) {
        // Every other action logs nothing.
        if (action != ShareAction) return
        analytics.logEvent(if (destination.selection is BreathingSelection) TapShareBreathingExercisesEvent.INSTANCE else TapShareMomentsEvent.INSTANCE)
    }
}
