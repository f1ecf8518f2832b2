package app.exercise

import app.exercise2.ExerciseType

/**
 * Tells practices and moments apart by their exercise id.
 */
object ExerciseIdentifier {
    @JvmStatic
    fun getExerciseType(id: String): ExerciseType = ExerciseType.parse(id)
}
