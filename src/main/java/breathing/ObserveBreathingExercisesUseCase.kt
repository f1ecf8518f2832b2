package breathing

import app.auth3.GoalExerciseRepository
import app.exercise.model.BreathingExerciseIds
import app.exercise2.Exercise

/**
 * The breathing exercises of the catalogue.
 */
class ObserveBreathingExercisesUseCase(private val exerciseRepository: GoalExerciseRepository) {
    /**
     * In BreathingExerciseIds order; ids the catalogue lacks are left out.
     */
    suspend fun getExercises(): List<Exercise> = exerciseRepository.fetchExercisesByIds(BreathingExerciseIds.exerciseIds)
}
