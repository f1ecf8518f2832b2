/*
 * Selection action that carries the id of the tapped exercise.
 */
package exercise.events

data class ExerciseClick(val exerciseId: String) : ExerciseSelectionAction()
