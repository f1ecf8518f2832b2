/*
 * Carries the exercise and launch flags needed to open the eye instructions as an onboarding view
 * event.
 */
package app.sollevik.start

import executors.OnboardingViewEvent

data class NavigateToEyeInstructions(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean,
) : OnboardingViewEvent()
