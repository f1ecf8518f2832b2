/*
 * Immutable snapshot of the retain offer screen: products and selection, separate loading and
 * error fields for products and purchases, and a pending screen event.
 */
package retain.offer

import event.RetainOfferScreenEvent
import holder.TextHolder
import list.MainNavDestinationList
import app.payments.model.PaymentViewProduct

data class RetainOfferScreenState(
    val selectedProduct: PaymentViewProduct?,
    val products: MainNavDestinationList<PaymentViewProduct>?,
    val isProductLoading: Boolean,
    val isPurchaseLoading: Boolean,
    val isPurchaseSuccess: Boolean,
    val productErrorResId: TextHolder?,
    val purchaseErrorResId: TextHolder?,
    val pendingWebAction: RetainOfferScreenEvent?,
)
