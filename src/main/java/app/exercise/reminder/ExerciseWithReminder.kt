/*
 * Pairs an exercise with its reminder, which may be null.
 */
package app.exercise.reminder

import app.exercise.model.IxvoBex
import app.exercise2.Exercise

data class ExerciseWithReminder(
    val exercise: Exercise,
    val reminder: IxvoBex?,
)
