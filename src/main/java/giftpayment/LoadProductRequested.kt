package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Loads the gift product again (after a load error).
 */
object LoadProductRequested : PaymentsGiftEvent()
