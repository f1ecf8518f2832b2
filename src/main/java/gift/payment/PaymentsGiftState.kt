package gift.payment

import app.holder.TextHolder
import app.payments.model.PaymentViewProduct
import app.ui4.Event

/**
 * Product and purchase have separate loading flags and errors, so one failing leaves the other's
 * fields untouched.
 */
data class PaymentsGiftState(
    val freeDaysCount: String,
    val message: PaymentsGiftMessage?,
    val isLoadingProduct: Boolean,
    val isLoadingPurchase: Boolean,
    val product: PaymentViewProduct?,
    val isPurchaseSuccess: Boolean,
    val errorProduct: TextHolder?,
    val errorPurchase: TextHolder?,
    val isConfirmCloseDialogVisible: Boolean,
    val viewEvent: Event?
)
