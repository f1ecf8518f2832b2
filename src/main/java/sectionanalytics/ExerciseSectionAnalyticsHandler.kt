package sectionanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ExerciseDetailOpened
import app.analytics.events.ExerciseSectionRoot
import app.analytics.events.PairListener
import app.ui.event.ExerciseSectionState
import app.ui.event.NavigateToExercise
import app.ui.event.UiEvent

/**
 * Logs the opening of an exercise from a library section, with the section's screen as its source.
 */
class ExerciseSectionAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<UiEvent, ExerciseSectionState> {

    /**
     * The screen view of the section shown, set by the view model before it logs it.
     */
    var screenView: AnalyticsEvent = ExerciseSectionRoot.INSTANCE

    /**
     * Logs only when the new state holds a NavigateToExercise that differs from the old state's.
     */
    override fun onFirst(state: ExerciseSectionState, oldState: ExerciseSectionState) {
        val event = state.viewEvent as? NavigateToExercise ?: return
        if (event == oldState.viewEvent) return
        analytics.logEvent(ExerciseDetailOpened(event.exerciseId, screenView.name))
    }

    override fun onSecond(action: UiEvent, state: ExerciseSectionState) {
    }
}
