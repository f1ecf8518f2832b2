package uievents

import app.files.AppFilesDirs

/**
 * The welcome screen: how far onboarding has come (0 to 1) and the navigation it has yet to
 * perform, if any.
 */
data class OnboardingWelcomeState(
    val progress: Float,
    val viewEvent: AppFilesDirs?,
)
