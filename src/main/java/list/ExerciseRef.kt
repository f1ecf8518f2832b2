package list

/**
 * An exercise id, as a section lists its exercises.
 */
typealias ExerciseRef = String
