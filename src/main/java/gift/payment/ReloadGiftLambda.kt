/*
 * Reloads gift data by awaiting the view model's refreshSubscriptionDataUseCase and changes no
 * state itself.
 */
package gift.payment

import com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel

class ReloadGiftLambda(
    private val viewModel: PaymentsGiftViewModel
) {
    suspend fun invoke() {
        viewModel.refreshSubscriptionDataUseCase()
    }
}
