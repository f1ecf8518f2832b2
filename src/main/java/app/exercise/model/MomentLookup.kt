package app.exercise.model

/**
 * The moment with this exercise id, or null.
 */
fun ExerciseCategories.Companion.findExerciseTypeByIdOrNull(id: String): ExerciseCategories? =
    ExerciseCategories.entries.find { it.id == id }
