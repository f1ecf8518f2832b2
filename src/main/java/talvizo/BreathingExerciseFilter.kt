/*
 * Fetches every exercise from the repository and emits to the given flow collector only those
 * whose id is one of three fixed breathing ids, keeping fetch order.
 */
package talvizo

import app.exercise2.Exercise
import kotlinx.coroutines.flow.FlowCollector

class BreathingExerciseFilter(
    val outer: ExerciseContext,
    val scope: FlowCollector<List<Exercise>>,
) {
    suspend fun emitBreathingExercises() {
        val exercises = outer.exerciseRepository.fetchAllExercises()
        val breathingIds = setOf(
            "cyclicSighing",
            "moment_breatheBetter",
            "boxBreathing",
        )
        scope.emit(exercises.filter { it.id in breathingIds })
    }
}
