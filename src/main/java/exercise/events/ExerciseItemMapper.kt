/*
 * Builds exercise rows for the selection screen and fills the state's two lists from a progress
 * object. toExerciseItem takes the id, title and description straight from the exercise. It gets
 * the subtitle from the duration mapper and the background from the id-based mapper, and it picks
 * the badge by category. mapState runs toExerciseItem over the required steps as must-do items and
 * over the exercise steps as recommended items. It leaves the other state fields as they are.
 */
package exercise.events

import app.exercise.model.EvvoFenProgress
import app.exercise2.Exercise
import app.holder.ResourceHolder
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper

class ExerciseItemMapper(
    val mapExerciseIdToListBgResource: ListBgResourceMapper,
    val mapExerciseToDuration        : DurationMapper
) {

    fun toExerciseItem(
        exercise: Exercise,
        category: ExerciseCategory
    ): ExerciseItem {
        return ExerciseItem(
            id = exercise.id,
            title = exercise.title,
            description = exercise.description,
            subtitle = mapExerciseToDuration(exercise),
            badge = when (category) {
                // Each category has its own fixed string resource id. Because this when is an
                // expression, it must cover every ExerciseCategory, so a new category will not
                // compile until it gets a branch here.
                ExerciseCategory.MUST_DO -> ResourceHolder(2131820800)
                ExerciseCategory.RECOMMENDED -> ResourceHolder(2131820801)
            },
            clickAction = ExerciseClick(
                exerciseId = exercise.id,
            ),
            backgroundImageRes = mapExerciseIdToListBgResource(exercise.id)
        )
    }


    /**
     * The guide's exercises: those its plan asks for first, then those it recommends. Without a
     * guide the lists stay as they are.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapState(state: ExerciseSelectionState, progress: EvvoFenProgress?): ExerciseSelectionState {
        progress ?: return state
        // The cast checks only that each value is a List; each element is cast to Exercise when
        // map hands it to toExerciseItem.
        return state.copy(
            mustDoExercises = (progress.requiredSteps as List<Exercise>).map { toExerciseItem(it, ExerciseCategory.MUST_DO) },
            recommendedExercises = (progress.exerciseSteps as List<Exercise>).map { toExerciseItem(it, ExerciseCategory.RECOMMENDED) },
        )
    }
}
