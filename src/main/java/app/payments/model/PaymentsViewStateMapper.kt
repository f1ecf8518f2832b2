/*
 * Derives PaymentsState changes from fetched payment products, clears coupon errors and maps
 * purchase or fetch exceptions to message resources. withProducts maps every product to its view
 * form and preselects one product.
 */
package app.payments.model

import app.R
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.payment.mapping.PaymentProductStateMapper
import app.result.ErrorState
import com.zalvara.reverihealth.core.exception.NoNetworkError
import com.zalvara.reverihealth.core.exception.PendingPurchase
import com.zalvara.reverihealth.core.exception.ProductAlreadyOwned
import com.zalvara.reverihealth.core.exception.ProductNotFound
import com.zalvara.reverihealth.core.exception.SDKNotInitialized
import kotlinx.collections.immutable.toImmutableList
import cache.CacheStore

class PaymentsViewStateMapper(
    private val mapProductToViewProduct: PaymentProductStateMapper,
    private val mapGoalToPaymentsViewState: CacheStore
) {
    fun withProducts(currentState: PaymentsState, products: List<PaymentProduct>): PaymentsState {
        val paymentProducts = products.map { mapProductToViewProduct.toProductState(it, false) }.toImmutableList()
        val yearly = products.find { it.membershipType == MembershipType.Yearly }
        // The yearly product is found among the raw products and then matched by skuId in the
        // mapped list. Without a yearly product the first product is selected, and an empty list
        // selects null.
        val selectedProduct = paymentProducts.find { it.skuId == yearly?.skuId } ?: paymentProducts.firstOrNull()
        return currentState.copy(
            isLoadingProducts = false
        ).copy(
            products = paymentProducts,
            selectedProduct = selectedProduct,
        )
    }

        /**
         * Only the coupon error is cleared; all other fields are kept.
         */
        fun reset(state: PaymentsState): PaymentsState =
            state.copy(couponError = null)

        /**
         * NoNetworkError and SDKNotInitialized share the no-connection message, and any exception
         * type not listed falls back to the generic message.
         */
        fun toErrorMessage(error: ErrorState<*>): TextHolder2 =
            when (error.exception) {
                is NoNetworkError, is SDKNotInitialized -> ResourceHolder(R.string.error_no_connection)
                is ProductAlreadyOwned -> ResourceHolder(R.string.premium_offering_error_product_already_owned_message)
                is ProductNotFound -> ResourceHolder(R.string.premium_offering_error_product_not_found_message)
                is PendingPurchase -> ResourceHolder(R.string.premium_offering_error_purchase_pending_message)
                else -> ResourceHolder(R.string.premium_offering_error_generic_message)
            }
}
