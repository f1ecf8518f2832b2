/*
 * Turns exercise-screen state changes into analytics events. Each new state is compared with the
 * previous one. A filter change on the exercises view logs one filter event, and a navigation
 * event that was not in the previous state logs an exercise-detail-opened event. Effects arriving
 * through onSecond log nothing.
 */
package app.analytics3

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ExerciseDetailOpened
import app.analytics.events.FilterAll
import app.analytics.events.FilterBreathing
import app.analytics.events.FilterExercises
import app.analytics.events.FilterQuickReliefEvent
import app.analytics.events.PairListener
import app.analytics.events.ShareEvent
import app.ui.event.ExerciseFilter
import app.ui.event.ExerciseSectionState
import app.ui.event.ExercisesView
import app.ui.event.NavigateToExercise
import app.ui.event.SpacingSet

class ScreenStateTracker(
    val analytics: AnalyticsDispatcher
) : PairListener<SpacingSet, ExerciseSectionState> {

    /**
     * This must be assigned before onFirst sees a NavigateToExercise, because its name is read
     * there and reading an unassigned lateinit throws.
     */
    lateinit var screenView: AnalyticsEvent

    override fun onSecond(
        effect: SpacingSet,
        state: ExerciseSectionState
    ) {

    }

    override fun onFirst(
        state: ExerciseSectionState,
        oldState: ExerciseSectionState
    ) {

        val old = oldState.view
        val new = state.view

        // Both views must be ExercisesView, so moving into or out of that view logs no filter
        // event. For example, changing the filter from All to Exercises logs
        // FilterExercises.INSTANCE.
        if (new is ExercisesView && old is ExercisesView) {

            if (new.filterState != old.filterState) {

                val event: ShareEvent =
                    when (new.filterState) {

                        ExerciseFilter.All ->
                            FilterAll.INSTANCE


                        ExerciseFilter.Exercises ->
                            FilterExercises.INSTANCE


                        ExerciseFilter.BreathingExercises ->
                            FilterBreathing.INSTANCE


                        ExerciseFilter.QuickRelief ->
                            FilterQuickReliefEvent.INSTANCE
                    }


                analytics.logEvent(event)
            }
        }

        val event = state.viewEvent
        // Comparing with the old event stops a re-emitted state that still carries the same
        // NavigateToExercise from being logged twice.
        if (event is NavigateToExercise && event != oldState.viewEvent) {

            analytics.logEvent(
                ExerciseDetailOpened(
                    event.exerciseId,
                    screenView.name
                )
            )
        }

    }

}
