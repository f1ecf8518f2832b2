/*
 * Chooses the header texts for the exercise selection screen from the kind of selection the
 * destination holds. A breathing selection gets fixed breathing strings, and any other selection
 * gets the moments title and a subtitle mapped from the goal.
 */
package exercise3

import app.config2.AppBuildConfig
import app.exercise.ExerciseLookups
import app.exercise.MapCategoryToDescription
import app.exercise.model.Goal
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.selection.BreathingSelection
import app.selection.ExerciseSelectionDestination
import app.selection.MomentSelection
import com.zalvara.reverihealth.R

class ExerciseSelectionStateFactory(
    val mapExerciseToExerciseSelectionItem: ExerciseLookups,
    private val mapGoalIdToMomentsSubtitle: MapCategoryToDescription,
    private val buildConfig: AppBuildConfig,
    val destination: ExerciseSelectionDestination
) {

    fun getTitleRes(): ResourceHolder = when (destination.selection) {
        is BreathingSelection -> ResourceHolder(R.string.label_breathing)

        else -> ResourceHolder(R.string.label_moments)
    }

    /**
     * For a non-breathing selection with a null goal, the subtitle is NullStringHolder.NULL
     * instead of a mapped description, and for a breathing selection the goal is ignored.
     */
    fun subtitleFor(selfAssessment: Goal?): TextHolder2 = when (destination.selection) {
        is BreathingSelection -> ResourceHolder(R.string.label_whats_on_your_mind__breathing)

        else -> selfAssessment?.let { mapGoalIdToMomentsSubtitle(it) } ?: NullStringHolder.NULL
    }
}
