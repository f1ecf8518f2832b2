/*
 * Home screen event carrying the id of the clicked exercise item.
 */
package app.home.navigation

data class ExerciseItemClick(val exerciseId: String) : HomeViewEvent()
