/*
 * Switches the current user's subscription to the product's SKU and writes the outcome into screen
 * state, clearing the purchase loading flag on success and on error.
 */
package retain.offer

import android.app.Activity
import com.zalvara.reverihealth.core.exception.NoNetworkError
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel
import app.holder.ResourceHolder
import io.evvetia.androidsdk.model.ReplacementMode
import app.payments.model.PaymentViewProduct
import app.result.ErrorState
import app.result.SuccessState

suspend fun RetainOfferScreenViewModel.purchaseProduct(
    activity: Activity,
    product: PaymentViewProduct
) {
    val result = subscriptionRepository
        .changeSubscription(
            activity,
            product.skuId,
            authRepository.currentUser(),
            ReplacementMode.WITHOUT_PRORATION
        )
    // Results that are neither success nor error leave the state untouched, including the loading
    // flag.
    when (result) {
        is SuccessState -> {
            // The success payload is cast to Boolean; false records no success and no pending web
            // action.
            val isSuccess = result.data as Boolean
            // Copies from the latest state value, so fields changed elsewhere in the meantime are
            // kept.
            updateState(
                stateFlow.value
                    .copy(isPurchaseLoading = false)
                    .copy(isPurchaseSuccess = isSuccess, pendingWebAction = if (isSuccess) RetainOfferConfirmed else null)
            )
        }
        is ErrorState -> {
            // Network failures get their own message, everything else the generic one
            updateState(
                stateFlow.value
                    .copy(isPurchaseLoading = false)
                    .copy(purchaseErrorResId = if (result.exception is NoNetworkError) ResourceHolder(2131820754) else ResourceHolder(2131820752))
            )
        }
        else -> Unit
    }
}
