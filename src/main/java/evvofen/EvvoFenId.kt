package evvofen

import app.exercise.model.ExerciseCatalog

/**
 * Looks up practices by exercise id.
 */
object EvvoFenId {
    /**
     * The practice offered to beginners: the body scan that relieves stress.
     */
    val Beginner: ExerciseCatalog = ExerciseCatalog.RelieveStress

    /**
     * Throws IllegalArgumentException when no practice has this id.
     */
    @JvmStatic
    fun requireByValue(value: String): ExerciseCatalog =
        requireNotNull(ExerciseCatalog.findByValue(value)) { "Unknown practice $value" }
}
