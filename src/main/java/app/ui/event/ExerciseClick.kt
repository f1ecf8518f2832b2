/*
 * Filter click event that carries the identifier of a clicked exercise.
 */
package app.ui.event

data class ExerciseClick(val exerciseId: String) : FilterClickEvent()
