package player.navigation

import speech.ViewEvent

/**
 * Opens the exercise player directly, with the same fields as NavigateToSolleVik.
 */
data class NavigateToExercisePlayer(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean
) : ViewEvent()
