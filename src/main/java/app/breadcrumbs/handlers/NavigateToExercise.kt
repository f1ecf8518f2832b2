/*
 * Navigation event carrying an exercise id, an optional variant and interactivity, and
 * entry-context flags.
 */
package app.breadcrumbs.handlers

import navigation.NavDestinationType

data class NavigateToExercise(
    val exerciseId: String,
    val variantId: String?,
    val isInteractive: Boolean?,
    val isInvite: Boolean,
    val isOnboarding: Boolean,
    val isGetStarted: Boolean,
) : NavDestinationType()
