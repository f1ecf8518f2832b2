package exercise.events

/**
 * Where an exercise stands in the guide's list: one the plan asks for, or one it recommends.
 */
enum class ExerciseCategory {
    MUST_DO,
    RECOMMENDED,
}
