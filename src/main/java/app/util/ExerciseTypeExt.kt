package app.util

import app.exercise2.ExerciseType

/**
 * The type of the exercise with this id.
 */
fun String.toExerciseType(): ExerciseType = ExerciseType.parse(this)
