/*
 * Logs a share tap on the exercise-detail screen, tagged with the exercise id taken from the
 * destination params. State changes pass through without effect.
 */
package ui.analytics.destination

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import app.selection.ExerciseDetailDestinationParams
import app.analytics.events.TapShareExerciseDetails
import app.ui.goals.AuthProvider as ExerciseDetailAction
import app.ui.goals.ExerciseDetailState
import app.ui.goals.ShareButtonClick

class DestinationEffectHandler(
    val analytics: Analytics,
    val destinationParams: ExerciseDetailDestinationParams
): PairListener<ExerciseDetailAction, ExerciseDetailState> {
    override fun onFirst(first: ExerciseDetailState, old: ExerciseDetailState) {

    }

    /**
     * Only ShareButtonClick logs an event; every other action falls into the empty else.
     */
    override fun onSecond(viewAction: ExerciseDetailAction, currentState: ExerciseDetailState) {
        when (viewAction) {
            is ShareButtonClick -> analytics.logEvent(TapShareExerciseDetails(destinationParams.exerciseId))
            else -> {}
        }
    }


}
