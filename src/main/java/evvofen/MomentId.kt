package evvofen

import app.exercise.model.ExerciseCategories

/**
 * Looks up moments by exercise id.
 */
object MomentId {
    /**
     * Throws NoSuchElementException when no moment has this id.
     */
    @JvmStatic
    fun findExerciseTypeById(id: String): ExerciseCategories = ExerciseCategories.entries.first { it.id == id }
}
