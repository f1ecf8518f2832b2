/*
 * Suspending extension that emits the SpacingSet object once into a SpacingSet flow.
 */
package app.result

suspend fun kotlinx.coroutines.flow.FlowCollector<SpacingSet>.emitSpacingSet() {
    emit(SpacingSet)
}
