package favorites

import app.auth3.GoalExerciseRepository
import app.auth3.GoalsRepository
import app.exercise2.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's favourite exercises: the exercises added to the goal (the practice goals of the user
 * document), newest first.
 */
class FavoriteExercisesFlow(
    private val goalsRepository: GoalsRepository,
    private val exerciseRepository: GoalExerciseRepository,
) {
    /**
     * Again on every change of the practice goals; ids the catalogue lacks are left out.
     */
    fun observe(): Flow<List<Exercise>> = goalsRepository.practiceGoals().map { ids ->
        exerciseRepository.fetchExercisesByIds(ids)
    }
}
