/*
 * Reports that the user opted into a guide during onboarding, keyed by guide id.
 */
package app.analytics.events

data class GuideOptInOnboarding(
    val guideId: String,
) : ShareEvent(
    "guide_opt_in_onboarding",
    mapOf(
        "guided_experience_id" to guideId,
    ),
)
