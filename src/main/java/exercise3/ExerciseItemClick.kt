/*
 * Selection view event that carries the id of the clicked exercise item.
 */
package exercise3

data class ExerciseItemClick(val exerciseId: String): ExerciseSelectionViewEvent()
