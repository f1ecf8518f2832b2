package app.analytics.events

/** Triggered when onboarding is completed */
data class Complete(
    val goalId: String
) : ShareEvent(
    "onboarding_complete",
    mapOf("goalId" to goalId)
)
