/*
 * Emits one null value into the given collector and returns.
 */
package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

class GuideTriggerLambda {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }
}
