/*
 * Holds the immutable paywall screen state that the jobs replace through copy. The flags and
 * labels in the class body are worked out when each instance is built, so every copy recomputes
 * them from the new fields.
 */
package app.payments.model

import app.R
import app.holder.ResourceHolder
import app.holder.TextHolder2
import list.MainNavDestinationList
import speech.ViewEvent

data class PaymentsState(
    val paymentsViewState: PaymentsViewState?,
    val selectedProduct: PaymentViewProduct?,
    val products: MainNavDestinationList<PaymentViewProduct>?,
    val isLoadingProducts: Boolean,
    val isLoadingPurchase: Boolean,
    val isLoadingCoupon: Boolean,
    val isPurchaseSuccess: Boolean,
    val isRedeemCouponDialogVisible: Boolean,
    val errorProductsMessage: TextHolder2?,
    val errorPurchase: TextHolder2?,
    val couponApplied: TextHolder2?,
    val couponError: TextHolder2?,
    val viewEvent: ViewEvent?
) {
    /**
     * True only while products are loading after the view content has already been set.
     */
    val hasLoadingState: Boolean = isLoadingProducts && paymentsViewState != null
    val hasDiscountedProduct: Boolean = products?.any { it.isFreeTrialAvailable } == true
    
    val discountLabel: ResourceHolder = if (hasDiscountedProduct) {
        // The largest trial length wins. For trial days 7, null and 14 this gives 14 and the trial
        // label with 14. If every value is null or 0, the max is 0, takeIf turns it into null and
        // the no-trial label is used.
        val maxTrialDays = products?.maxOfOrNull { it.freeTrialDays ?: 0 }?.takeIf { it > 0 }
        if (maxTrialDays != null) {
            ResourceHolder(R.string.zalvara_discounted_price_trial_label, maxTrialDays)
        } else {
            ResourceHolder(R.string.zalvara_discounted_price_no_trial_label)
        }
    } else {
        ResourceHolder(R.string.zalvara_discounted_price_no_trial_label)
    }
}
