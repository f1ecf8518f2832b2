package app.auth3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether [exerciseId] is among the goal exercise ids that [goals] emits, each time they change.
 * [kind] is the variant number the end screen's call passes; 0, the only one, is this membership test.
 */
class GoalsByExerciseFlow(
    private val goals: Flow<List<String>>,
    private val exerciseId: String,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        goals.map { exerciseId in it }.distinctUntilChanged().collect(collector)
    }
}
