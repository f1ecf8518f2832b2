/*
 * Maps one exercise to a list item. The subtitle is its duration, the background image is looked
 * up by id, and the click action carries the id. ExerciseListMapper applies this to every item in
 * each section.
 */
package app.exercise.mapper

import app.exercise2.Exercise
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.ui.event.ExerciseClick
import app.ui.event.ExerciseItem

class ExerciseToItemMapper(
    private val mapExerciseIdToListBgResource: ListBgResourceMapper,
    private val mapExerciseToDuration: DurationMapper
) : (Exercise) -> ExerciseItem {

    override fun invoke(from: Exercise): ExerciseItem = from.toExerciseItem()

    private fun Exercise.toExerciseItem() = ExerciseItem(
        type = type,
        title = title,
        subtitle = toDuration(),
        imageRes = id.toListBgResource(),
        clickAction = ExerciseClick(id)
    )

    private fun String.toListBgResource() =
        mapExerciseIdToListBgResource(this)

    private fun Exercise.toDuration() = mapExerciseToDuration(this)
}
