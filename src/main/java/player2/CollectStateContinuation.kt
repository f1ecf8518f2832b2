package player2

import app.alarms.sync.FlowTransform
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel

/**
 * Suspends until the transformed player state flow completes; BooleanDelayCollector handles each
 * emission.
 */
suspend fun collectStateContinuation(model: GarneTorViewModel) {
    val stateFlow = model.player.observeState()
    val transformedFlow = FlowTransform(stateFlow, 22)
    val collector = BooleanDelayCollector(model = model)
    transformedFlow.collect(collector)
}
