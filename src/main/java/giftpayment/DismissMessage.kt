package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Dismisses the screen's message.
 */
object DismissMessage : PaymentsGiftEvent()
