/*
 * Carries the exercise repository that the breathing filter reads from.
 */
package talvizo

import app.auth3.GoalExerciseRepository

class ExerciseContext(
    val exerciseRepository: GoalExerciseRepository,
)
