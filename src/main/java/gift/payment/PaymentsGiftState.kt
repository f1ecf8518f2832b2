/*
 * Immutable gift payment screen state. It keeps separate loading flags and error texts for the
 * product load and the purchase, plus the loaded product, an optional message and a pending view
 * event.
 */
package gift.payment

import app.holder.TextHolder2
import app.payments.model.PaymentViewProduct
import app.ui4.Event

data class PaymentsGiftState(
    val freeDaysCount: String,
    val message: PaymentsGiftMessage?,
    val isLoadingProduct: Boolean,
    val isLoadingPurchase: Boolean,
    val product: PaymentViewProduct?,
    val isPurchaseSuccess: Boolean,
    val errorProduct: TextHolder2?,
    val errorPurchase: TextHolder2?,
    val isConfirmCloseDialogVisible: Boolean,
    val viewEvent: Event?,
    val hasActiveSubscription: Boolean = false,
)
