package app.ui.home

import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import kotlinx.coroutines.flow.filter

class DetailsFlowCollector(
    private val viewModel: DetailsViewModel,
) {

    /**
     * Suspends until the motivation screen flow completes; each time it asks for the motivation step,
     * the screen is sent there.
     */
    suspend fun collect() {
        viewModel
            .evvoFenMotivationScreenFlow
            .observe()
            .filter { it }
            .collect { viewModel.updateState(viewModel.getStateSource().value.copy(viewEvent = NavigateToEvvoFenMotivation.instance)) }
    }
}
