package exercise.events

import app.exercise2.Exercise
import app.holder.ResourceHolder
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper

class ExerciseItemMapper(
    val mapExerciseIdToListBgResource: ListBgResourceMapper,
    val mapExerciseToDuration        : DurationMapper
) {

    /**
     * The exercise id feeds the item id, the click action and the background lookup, so all three
     * stay in step.
     */
    fun toExerciseItem(
        exercise: Exercise,
        category: ExerciseCategory
    ): ExerciseItem {
        return ExerciseItem(
            id = exercise.id,
            title = exercise.title,
            description = exercise.description,
            subtitle = mapExerciseToDuration.map(input = exercise),
            badge = when (category) {
                // This when has no else, so a new category fails to compile until it gets a badge.
                ExerciseCategory.MUST_DO -> ResourceHolder(2131820800)
                ExerciseCategory.RECOMMENDED -> ResourceHolder(2131820801)
            },
            clickAction = ExerciseClick(
                exerciseId = exercise.id,
            ),
            backgroundImageRes = mapExerciseIdToListBgResource.map(input = exercise.id)
        )
    }

}
