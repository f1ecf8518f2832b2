/*
 * Builds one list row for an exercise, choosing the branch by runtime class: a PracticeExercise
 * takes its duration and background from the practice mappers, and any other exercise goes to the
 * moment mapping.
 */
package app.presentation.mapper

import app.exercise2.Exercise
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.practice.mapping.PracticeMappers
import exercise.ui.ExerciseItem
import ui.mapping.HomeMomentMapping

/**
 * Unlike the mappers that switch on exerciseType, this one tests the runtime class, so a
 * non-practice exercise that is not a MomentExercise fails its cast with ClassCastException.
 */
class ExerciseItemMapper(
    private val mapPracticeToExerciseItem: PracticeMappers,
    private val mapMomentToExerciseItem: HomeMomentMapping
) {
    /**
     * A list row: the title, the duration as subtitle and the list background; no reminder bell.
     */
    fun map(exercise: Exercise): ExerciseItem = when (exercise) {
        is PracticeExercise -> ExerciseItem(
            exercise.id,
            exercise.title,
            mapPracticeToExerciseItem.mapPracticeToDuration(exercise),
            false,
            mapPracticeToExerciseItem.mapPracticeToBackgroundResource(exercise),
        )
        else -> ExerciseItem(
            exercise.id,
            exercise.title,
            mapMomentToExerciseItem.mapMomentToDuration(exercise as MomentExercise),
            false,
            mapMomentToExerciseItem.mapMomentToHomeBackgroundResource(exercise),
        )
    }
}
