package app.analytics.events

/** Triggered when a primary goal is selected */
data class PrimaryGoalSelected(
    val goalId: String
) : ShareEvent(
    "onboarding_primary_goal_selected",
    mapOf("goalId" to goalId)
)
