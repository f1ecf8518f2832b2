/*
 * Turns payment-screen clicks and state pairs into analytics events sent through the dispatcher.
 * onFirst receives two PaymentsState values and logs a purchase failure based on how their
 * errorPurchase fields differ. onSecond receives a click along with the current state and picks an
 * event by the click's type, checking the state first for some clicks. Nothing is stored between
 * calls, so each event depends only on the arguments of that call.
 */
package analytics2

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.PrivacyPolicyOpened
import app.analytics.events.ProductPicked
import app.analytics.events.PromoCodeDialogOpened
import app.analytics.events.PromoCodeUsed
import app.analytics.events.PurchaseStarted
import app.analytics.events.PurchasedProductsFailed
import app.analytics.events.TermsOfServiceOpened
import app.payments.model.ConfirmCouponButtonClick
import app.payments.model.ItemClickEvent
import app.payments.model.PaymentsState
import app.payments.model.PrivacyPolicyClick
import app.payments.model.ProductItemClick
import app.payments.model.PromoCodeDialogClick
import app.payments.model.PurchaseButtonClick
import app.payments.model.TermsOfServiceClick

class AnalyticsTracker(
    val analytics: AnalyticsDispatcher
): PairListener<ItemClickEvent, PaymentsState> {

    override fun onFirst(first: PaymentsState, second: PaymentsState) {
        first as PaymentsState
        second as PaymentsState
        // Fires only when the first state carries an errorPurchase and the second carries none;
        // any other combination, including both null, logs nothing.
        if (second.errorPurchase == null && first.errorPurchase != null) {
            analytics.logEvent(PurchasedProductsFailed.INSTANCE)
        }
    }

    override fun onSecond(first: ItemClickEvent, second: PaymentsState) {
        val action = first as ItemClickEvent
        val currentState = second as PaymentsState
        when (action) {
            is ProductItemClick -> {
                // Clicking the product that is already selected logs nothing; with no selection
                // the left side is null, so any product click logs ProductPicked.
                if (currentState.selectedProduct?.skuId != action.product.skuId) {
                    analytics.logEvent(
                        ProductPicked(
                            action.product.skuId
                        )
                    )
                }
            }
            is PurchaseButtonClick -> {
                // With no selected product a purchase click logs nothing; promoCode stays null
                // when no coupon is applied.
                currentState.selectedProduct?.let {
                    analytics.logEvent(
                        PurchaseStarted(
                            skuId = it.skuId,
                            promoCode = currentState.couponApplied?.textOrEmpty()
                        )
                    )
                }
            }
            is PrivacyPolicyClick -> {
                analytics.logEvent(PrivacyPolicyOpened.INSTANCE)
            }
            is TermsOfServiceClick -> {
                analytics.logEvent(TermsOfServiceOpened.INSTANCE)
            }
            is PromoCodeDialogClick -> {
                analytics.logEvent(PromoCodeDialogOpened.INSTANCE)
            }
            is ConfirmCouponButtonClick -> {
                analytics.logEvent(
                    (PromoCodeUsed(
                        promoCode = action.code
                    ))
                )
            }
            else -> Unit
        }
    }
}
