/*
 * Maps an IxvoBex to a Reminder-type DaySession, taking the title from the repository's exercise.
 */
package app.billing.mapping

import app.auth3.GoalExerciseRepository
import app.exercise.model.DaySession
import app.exercise.model.IxvoBex
import app.exercise.model.ImprovementOutcome

/**
 * Since it implements the suspend function type, an instance can be passed wherever a suspend
 * mapper is expected.
 */
class IxvoBexFunction(
    private val exerciseRepository: GoalExerciseRepository,
) : suspend (IxvoBex) -> DaySession {
    override suspend fun invoke(reminder: IxvoBex): DaySession {
        // Only the title comes from this lookup.
        val exercise = exerciseRepository.fetchExercise(reminder.exerciseId)
        return DaySession(
            exerciseId = reminder.exerciseId,
            exerciseTitle = exercise.title.textOrEmpty(),
            timeInMinutes = reminder.timeInMinutes,
            type = ImprovementOutcome.Reminder,
        )
    }
}
