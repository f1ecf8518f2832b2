/*
 * Identifies the exercise used in a session by id, type and title.
 */
package app.exercise.model

data class SessionExercise(
    val id: String,
    val exerciseType: String,
    val title: String
)
