package app.billing.mapping

import app.auth3.GoalExerciseRepository
import app.exercise.model.DaySession
import app.exercise.model.IxvoBex
import app.exercise.model.ImprovementOutcome

class IxvoBexFunction(
    private val exerciseRepository: GoalExerciseRepository,
) : suspend (IxvoBex) -> DaySession {
    override suspend fun invoke(reminder: IxvoBex): DaySession {
        val exercise = exerciseRepository.fetchExercise(reminder.exerciseId).details()
        // The session reuses the reminder's exercise id and minutes, takes only the title from the
        // repository, and always marks the outcome Reminder.
        return DaySession(
            id = reminder.exerciseId,
            title = exercise.title,
            minutes = reminder.timeInMinutes,
            outcome = ImprovementOutcome.Reminder,
        )
    }
}
