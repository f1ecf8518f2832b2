package app.ui.home

/**
 * Where one exercise step of a guide stands: done, open to do next, or waiting for the one before.
 */
enum class ExerciseStatus {
    Completed,
    Unlocked,
    Locked,
}
