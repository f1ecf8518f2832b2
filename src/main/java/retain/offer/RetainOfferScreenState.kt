package retain.offer

import event.RetainOfferScreenEvent
import holder.TextHolder
import list.MainNavDestinationList
import app.payments.model.PaymentViewProduct

/**
 * Products and purchase keep separate loading and error fields; viewEvent holds at most one
 * pending event.
 */
data class RetainOfferScreenState(
    val selectedProduct: PaymentViewProduct?,
    val products: MainNavDestinationList?,
    val isLoadingProducts: Boolean,
    val isLoadingPurchase: Boolean,
    val isPurchaseSuccess: Boolean,
    val errorProducts: TextHolder?,
    val errorPurchase: TextHolder?,
    val viewEvent: RetainOfferScreenEvent?,
)
