/*
 * Loads the gift offering's product and writes it, or a load error, into the gift view model's
 * state. invoke casts the repository to SubscriptionRepository2 and asks it for the details of
 * destination.offeringId. An error stores a no-network or general error text. A success maps the
 * PaymentProduct through stateHandler.mapProductToViewProduct into a view product. Both branches
 * clear isLoadingProduct, and any other result leaves the state unchanged.
 */
package gift.payment

import app.auth3.SubscriptionRepository2
import app.exercise.model.PaymentProduct
import app.holder.ResourceHolder
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.exception.NoNetworkException
import com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel.PaymentsGiftViewModel

class LoadGiftProductLambda(
    private val viewModel: PaymentsGiftViewModel
) {
    suspend fun invoke() {
        when (
            val result = (viewModel.subscriptionRepository as SubscriptionRepository2).findSkuDetails(
                viewModel.destination.offeringId
            )
        ) {
            is ErrorState<*> -> {
                val currentState = viewModel.uiState.value
                viewModel.updateState(
                    state = currentState
                        .copy(isLoadingProduct = false)
                        .copy(
                            errorProduct = if (result.exception is NoNetworkException) {
                                ResourceHolder(R.string.gift_error_no_network)
                            } else {
                                ResourceHolder(R.string.gift_error)
                            }
                        )
                )
            }

            is SuccessState<*> -> {
                val currentState = viewModel.uiState.value
                // A success must carry a PaymentProduct; any other data fails this cast.
                val loadedProduct = result.data as PaymentProduct
                val product = viewModel.stateHandler.mapProductToViewProduct.toProductState(
                    product = loadedProduct,
                    true
                )
                // The message is cleared when the mapped product reports a free trial and is set
                // to FreeTrialUnavailable otherwise; the product is stored in the same update.
                viewModel.updateState(
                    state = currentState
                        .copy(isLoadingProduct = false)
                        .copy(
                            message = if (product.isFreeTrialAvailable) null else FreeTrialUnavailable,
                            product = product
                        )
                )
            }

            else -> Unit
        }
    }
}
