package app.failure

/**
 * Holds the exercise a variant check reads; null when there is none.
 */
class ExerciseHolder(val exercise: Any?)
