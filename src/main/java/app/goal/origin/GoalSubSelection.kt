package app.goal.origin

/** A second-level goal list: the habits under "tackle a habit". */
enum class GoalSubSelection {
    TackleAHabit,
}
