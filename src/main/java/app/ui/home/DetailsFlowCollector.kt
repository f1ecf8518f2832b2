package app.ui.home

import app.sync.ActionCollector
import com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel.DetailsViewModel
import kotlinx.coroutines.flow.map

class DetailsFlowCollector(
    private val viewModel: DetailsViewModel,
) {

    /**
     * Suspends until motivationScreenFlow completes; every emission passes through mapState before
     * ActionCollector receives it.
     */
    suspend fun collect() {
        viewModel
            .motivationScreenFlow
            .observe()
            .map { mapState(it) }
            .collect(ActionCollector(viewModel))
    }
}
