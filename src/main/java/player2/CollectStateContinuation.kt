/*
 * Passes only the true values from the model's motivation screen flow to a BooleanDelayCollector,
 * suspending until that flow completes.
 */
package player2

import kotlinx.coroutines.flow.filter
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel

suspend fun collectStateContinuation(model: GarneTorViewModel) {
    val stateFlow = model.evvoFenMotivationScreenFlow.observe()
    val transformedFlow = stateFlow.filter { it }
    val collector = BooleanDelayCollector(model)
    transformedFlow.collect(collector)
}
