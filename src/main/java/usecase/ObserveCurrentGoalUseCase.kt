package usecase

import app.auth3.GoalsRepository
import app.exercise.model.Goal
import kotlinx.coroutines.flow.Flow

/** The signed-in user's current goal as it changes; null while there is none. */
class ObserveCurrentGoalUseCase(private val goalsRepository: GoalsRepository) {
    fun currentGoal(): Flow<Goal?> = goalsRepository.goals()
}
