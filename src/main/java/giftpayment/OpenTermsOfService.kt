package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Opens the terms of service.
 */
object OpenTermsOfService : PaymentsGiftEvent()
