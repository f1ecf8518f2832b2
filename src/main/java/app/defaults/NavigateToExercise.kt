package app.defaults

import r2.NavDestinationType

/**
 * Data class, so two events for the same exerciseId compare equal.
 */
data class NavigateToExercise(val exerciseId: String) : NavDestinationType()
