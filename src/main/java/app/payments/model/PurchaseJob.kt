/*
 * Runs a purchase of one product from the given Activity. It passes along any applied coupon code
 * and then writes either the success flag or an error message into the state. Both outcomes clear
 * isLoadingPurchase.
 */
package app.payments.model

import android.app.Activity
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel

class PurchaseJob(
    private val viewModel: PaymentsScaffoldViewModel,
    private val activity: Activity,
    private val product: PaymentViewProduct
) {
    suspend fun run() {
        // This is null when no coupon has been applied, because of the safe call.
        val couponCode = viewModel.stateFlow.value.couponApplied?.textOrEmpty()
        
        // The Activity and SKU come from the constructor. The coupon comes from the current state.
        val result = viewModel.purchaseUseCase.setupEvvoFen(
            activity, 
            product.skuId, 
            couponCode
        )
        
        when (result) {
            is SuccessState -> {
                // The state is read again after the purchase call returns, so any changes made
                // while it was suspended are kept.
                val currentState = viewModel.stateFlow.value
                val loadingState = currentState.copy(isLoadingPurchase = false)
                
                // Unchecked cast: the success data is expected to be a Boolean.
                val newState = loadingState.copy(isPurchaseSuccess = result.data as Boolean)
                viewModel.updateState(newState)
            }
            
            is ErrorState -> {
                val currentState = viewModel.stateFlow.value
                val loadingState = currentState.copy(isLoadingPurchase = false)
                
                // The view model's stateHandler maps the error result to the message the screen
                // shows.
                val newState = loadingState.copy(errorPurchase = viewModel.stateHandler.toErrorMessage(result))
                viewModel.updateState(newState)
            }
            
            else -> {
            }
        }
    }
}
