/*
 * Navigation destination that opens the exercise with the given id.
 */
package app.defaults

import navigation.NavDestinationType

data class NavigateToExercise(val exerciseId: String) : NavDestinationType()
