/*
 * Click event, an ExerciseEvent, carrying the id of the tapped exercise.
 */
package app.defaults

data class ExerciseItemClick(val exerciseId: String) : ExerciseEvent()
