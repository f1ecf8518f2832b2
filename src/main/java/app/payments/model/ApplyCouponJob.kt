/*
 * Redeems a coupon code: it asks the view model's promo-code use case for products and turns the
 * outcome (loading, error or success) into a single new PaymentsState, which is pushed back with
 * updateState. All three branches start from the state read before the use case is awaited.
 */
package app.payments.model

import app.exercise.model.PaymentProduct
import app.R
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.result.ErrorState
import app.result.Loading
import app.result.SuccessState
import com.zalvara.reverihealth.core.data.repository.PromoCodeExpired
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotFound
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel

class ApplyCouponJob(
    private val viewModel: PaymentsScaffoldViewModel,
    private val couponCode: String
) {
    suspend fun run() {
        val stateMapper = viewModel.stateHandler
        // The snapshot is taken before the suspending call, so the new state is built from the
        // state as it stood at that moment.
        val currentState = viewModel.stateFlow.value
        
        val result = viewModel.getProductsFromPromoCodeUseCase(couponCode)

        val newState = when (result) {
            is Loading -> stateMapper.reset(currentState).copy(isLoadingCoupon = true)
            
            is ErrorState -> {
                val error = result.exception

                // The two promo-code errors are matched by equality, each to its own message, and
                // any other exception gets the generic coupon error.
                val stateWithError = when (error) {
                    PromoCodeNotFound -> currentState.copy(couponError = ResourceHolder(R.string.zalvara_promo_code_not_found))
                    PromoCodeExpired -> currentState.copy(couponError = ResourceHolder(R.string.zalvara_promo_code_expired))
                    else -> currentState.copy(couponError = ResourceHolder(R.string.zalvara_promo_code_error))
                }
                // The loading flag is cleared for every error case.
                stateWithError.copy(isLoadingCoupon = false)
            }
            
            is SuccessState -> {
                // Unchecked cast: a success whose data is not a List<PaymentProduct> fails here or
                // where the list is first used.
                val productsData = result.data as List<PaymentProduct>

                val stateWithProducts =
                    stateMapper.withProducts(currentState, productsData).copy(isLoadingCoupon = false)
                // The products are merged first, then the state is reset, so the reset acts on the
                // state that already holds the coupon's products.
                val resetState = stateMapper.reset(stateWithProducts)

                // Closes the redeem dialog, keeps the trimmed code for PurchaseJob to send later,
                // and raises a one-off CouponApplied event.
                resetState.copy(
                    isRedeemCouponDialogVisible = false,
                    couponApplied = TextHolder(couponCode.trim()),
                    viewEvent = PaymentsWebEvent.CouponApplied
                )
            }
        }
        
        viewModel.updateState(newState)
    }
}
