/*
 * Subscribes to the session repository's stats through collectEach, with an ElevationSet built on
 * the same view model as the handler.
 */
package app.player.end

import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import util.collectEach

class ObserveStatsAction(private val viewModel: EndViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.observeStats().collectEach(
            ElevationSet(viewModel),
        )
    }
}
