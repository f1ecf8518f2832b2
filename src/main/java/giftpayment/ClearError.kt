package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Dismisses the error.
 */
object ClearError : PaymentsGiftEvent()
