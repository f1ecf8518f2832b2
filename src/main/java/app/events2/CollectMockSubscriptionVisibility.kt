package app.events2

import com.zalvara.reverihealth.feature.debugmenu.presentation.home.viewmodel.DebugMenuViewModel

internal class CollectMockSubscriptionVisibility(
    private val viewModel: DebugMenuViewModel
) {
    /**
     * Only calls clearAllGuideDataUseCase; the state is not changed here.
     */
    suspend operator fun invoke() {
        viewModel.clearAllGuideDataUseCase()
    }
}
