package usecase

import app.exercise.model.Goal
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import kotlinx.coroutines.flow.Flow

/**
 * The exercises picked for a goal.
 */
interface ObserveGoalExercisesUseCase {
    val observeCurrentGoalUseCase: ObserveCurrentGoalUseCase

    /**
     * The exercises of [type] for [goal], again on every change.
     */
    fun exercisesFor(goal: Goal, type: ExerciseType): Flow<List<Exercise>>
}
