package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Asks to close the screen: the close confirmation, or closing after a purchase.
 */
object ShowCloseDialog : PaymentsGiftEvent()
