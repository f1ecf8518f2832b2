package app.goal.origin

/** Where goal selection was opened from: onboarding, or a goal change from settings. */
enum class GoalSelectOrigin {
    Onboarding,
    ChangeGoal,
}
