/*
 * Navigation event with exercise, variant and interactivity for opening the player.
 */
package app.ui.goals

import navigation.NavDestinationType

data class NavigateToPlayer(
    val exerciseId: String,
    val variantId: String,
    val isInteractive: Boolean,
) : NavDestinationType()
