package exercisedetail

/**
 * Whether an exercise is among the exercises the user added to the goal (practiceGoals).
 */
enum class ExerciseGoalStatus {
    Added,
    Removed,
}
