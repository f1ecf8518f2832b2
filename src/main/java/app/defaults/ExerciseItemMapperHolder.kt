package app.defaults

import app.presentation.mapper.ExerciseItemMapper

/**
 * Plain class, so two holders with the same mapper are still unequal.
 */
class ExerciseItemMapperHolder(
    val mapExerciseToExerciseItem: ExerciseItemMapper
)
