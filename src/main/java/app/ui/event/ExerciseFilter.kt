package app.ui.event

/**
 * The exercise list's filter: everything, or one of the three kinds of exercise.
 */
enum class ExerciseFilter {
    All,
    Exercises,
    BreathingExercises,
    QuickRelief,
}
