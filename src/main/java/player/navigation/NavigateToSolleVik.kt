/*
 * View event carrying the exercise, its variant and entry flags.
 */
package player.navigation

import speech.ViewEvent

data class NavigateToSolleVik(val exerciseId: String, val variantId: String?, val isInteractive: Boolean?, val isInvite: Boolean, val isOnboarding: Boolean, val isGetStarted: Boolean) : ViewEvent()
