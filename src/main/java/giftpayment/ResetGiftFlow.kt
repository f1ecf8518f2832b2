package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Clears the view event so that the gift flow can start again.
 */
object ResetGiftFlow : PaymentsGiftEvent()
