package app.presentation.mapper

import app.practice.mapping.PracticeMappers
import ui.mapping.HomeMomentMapping

/**
 * Holds one mapper for practices and one for moments.
 */
class ExerciseItemMapper(
    private val mapPracticeToExerciseItem: PracticeMappers,
    private val mapMomentToExerciseItem: HomeMomentMapping
) {

}
