/*
 * Wraps an ExerciseItemMapper so that a whole list of exercises becomes an immutable list of
 * ExerciseItem rows.
 */
package app.defaults

import app.exercise2.Exercise
import app.presentation.mapper.ExerciseItemMapper
import exercise.ui.ExerciseItem
import kotlinx.collections.immutable.toImmutableList
import list.MainNavDestinationList

class ExerciseItemMapperHolder(
    val mapExerciseToExerciseItem: ExerciseItemMapper
) {
    /**
     * One row per exercise, in the given order.
     */
    fun mapExercises(exercises: List<Exercise>): MainNavDestinationList<ExerciseItem> =
        exercises.map(mapExerciseToExerciseItem::map).toImmutableList()
}
