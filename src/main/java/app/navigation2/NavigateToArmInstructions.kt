/*
 * A view event carrying an exercise id, an optional variant and interactivity, and three entry
 * flags.
 */
package app.navigation2

import app.ui.InstructionsViewEvent

data class NavigateToArmInstructions(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean,
) : InstructionsViewEvent()
