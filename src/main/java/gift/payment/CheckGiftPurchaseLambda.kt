/*
 * Runs one gift purchase and folds its outcome into the gift view model's state. invoke awaits
 * purchaseUseCase.setupEvvoFen with the activity and the product's skuId. A success stores the
 * returned flag as isPurchaseSuccess, an error stores a no-network or general error text, and both
 * clear isLoadingPurchase.
 */
package gift.payment

import android.app.Activity
import app.holder.ResourceHolder
import app.payments.model.PaymentViewProduct
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.exception.NoNetworkException
import com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel

class CheckGiftPurchaseLambda(
    private val viewModel: PaymentsGiftViewModel,
    private val activity: Activity,
    private val product: PaymentViewProduct
) {
    suspend fun invoke() {
        // Results other than success or error change nothing, so isLoadingPurchase keeps its
        // current value.
        when (val result = viewModel.purchaseUseCase.setupEvvoFen(activity, product.skuId, null)) {
            is SuccessState<*> -> {
                // A success must carry a Boolean; any other data fails this cast.
                val isSuccess = result.data as Boolean
                // The state is read after the suspending call returns, so the copy builds on the
                // latest state.
                val currentState = viewModel.uiState.value
                viewModel.updateState(
                    state = currentState
                        .copy(isLoadingPurchase = false)
                        .copy(isPurchaseSuccess = isSuccess)
                )
            }

            is ErrorState<*> -> {
                val currentState = viewModel.uiState.value
                viewModel.updateState(
                    state = currentState
                        .copy(isLoadingPurchase = false)
                        .copy(
                            errorPurchase = if (result.exception is NoNetworkException) {
                                ResourceHolder(R.string.gift_error_no_network)
                            } else {
                                ResourceHolder(R.string.gift_error)
                            }
                        )
                )
            }

            else -> Unit
        }
    }
}
