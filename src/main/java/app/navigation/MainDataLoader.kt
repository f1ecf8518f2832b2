/*
 * Refreshes subscription data through the view model's use case, then passes the result to the
 * analytics tracker's grace-period check.
 */
package app.navigation

import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel

class MainDataLoader(
    private val viewModel: MainViewModel
) {
    suspend fun load() {
        viewModel.refreshSubscriptionDataUseCase.refreshSubscription().run {
            viewModel.analyticsTracker.checkGracePeriod(this)
        }
    }
}
