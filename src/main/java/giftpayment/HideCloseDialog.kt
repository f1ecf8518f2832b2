package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Hides the close confirmation dialog.
 */
object HideCloseDialog : PaymentsGiftEvent()
