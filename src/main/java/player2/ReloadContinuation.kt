package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel

/**
 * Returns once GarneTorViewModel.observeEvents returns for this model.
 */
suspend fun reloadContinuation(model: GarneTorViewModel) {
    collectStateContinuation(model)
}
