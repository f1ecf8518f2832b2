/*
 * Fetches the SKUs of the premium offering through the view model's repository and writes the
 * outcome into the view model's state. An error clears the loading flag and sets an error message.
 * Success hands the products to the state handler.
 */
package app.payments.model

import app.result.Loading
import app.billing2.PremiumOffering
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel

class PaymentsScaffoldLoader(private val model: PaymentsScaffoldViewModel) {

    suspend fun load() {
        when (val result = model.subscriptionRepository.fetchSkus(PremiumOffering.PREMIUM_OFFERING)) {
            is ErrorState -> model.updateState(
                model.stateFlow.value.copy(
                    isLoadingProducts = false
                ).copy(
                    errorProductsMessage = model.stateHandler.toErrorMessage(result)
                )
            )

            is SuccessState -> {
                model.updateState(model.stateHandler.withProducts(model.stateFlow.value, result.data))
            }

            // A Loading result leaves the state untouched, so the loading flag stays as it is.
            Loading -> Unit
        }
    }
}
