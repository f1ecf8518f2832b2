/*
 * Route that opens the exercise with the given identifier.
 */
package activity.calendar

data class NavigateToExercise(val exerciseId: String): CalendarRoute()
