package app.exercise.model

/**
 * Why the user changes goal. [id] numbers the reason's text and list key, [key] is its id in
 * routes and on the user's goal history. Texts are mapped by ordinal, so the order is fixed.
 */
enum class GoalChangeReason(val id: Int, val key: String) {
    GoalReached(1, "goal_reached"),
    NeedsChanged(2, "needs_changed"),
    TrySomethingNew(3, "try_something_new"),
    ExercisesNotRight(4, "exercises_not_right"),
    Other(5, "other");
}
