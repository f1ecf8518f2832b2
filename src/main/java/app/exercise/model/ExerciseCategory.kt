package app.exercise.model

/**
 * A moment's category: a must-do or a recommended moment.
 */
enum class ExerciseCategory {
    MUST_DO,
    RECOMMENDED,
}
