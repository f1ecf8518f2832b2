/*
 * Refreshes subscription data through the view model's use case and does not change PaymentsState
 * itself.
 */
package app.payments.model

import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel

class LoadProductsJob(
    private val viewModel: PaymentsScaffoldViewModel
) {
    suspend fun run() {
        viewModel.refreshSubscriptionDataUseCase()
    }
}
