package app.auth3

import app.exercise.model.IxvoBex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The stored reminder of one exercise, or null while it has none, each time the stored list
 * changes.
 */
class ExerciseRemindersFlow(
    private val reminders: Flow<List<IxvoBex>>,
    private val exerciseId: String,
) : Flow<IxvoBex?> {
    override suspend fun collect(collector: FlowCollector<IxvoBex?>) {
        reminders.map { list -> list.find { it.exerciseId == exerciseId } }.collect(collector)
    }
}
