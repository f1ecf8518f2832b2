package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Tells that the screen handled its view event.
 */
object ClearViewEvent : PaymentsGiftEvent()
