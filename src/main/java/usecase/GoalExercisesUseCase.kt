/*
 * Implements the goal-exercises interface by fetching from the repository once per collection. The
 * flow emits a single list, chosen by exercise type, and then completes. observeCurrentGoalUseCase
 * is only passed through for the interface.
 */
package usecase

import app.auth3.GoalExerciseRepository
import app.exercise.model.Goal
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The exercises the catalogue suggests for a goal, read from the exercise repository.
 */
class GoalExercisesUseCase(
    override val observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
    private val exerciseRepository: GoalExerciseRepository,
) : ObserveGoalExercisesUseCase {
    /**
     * The flow builder runs its block on each collect, so every collector triggers its own fetch.
     */
    override fun exercisesFor(goal: Goal, type: ExerciseType): Flow<List<Exercise>> = flow {
        emit(
            when (type) {
                ExerciseType.Practice -> exerciseRepository.fetchPracticesForGoal(goal)
                ExerciseType.Moment -> exerciseRepository.fetchMomentsForGoal(goal)
            },
        )
    }
}
