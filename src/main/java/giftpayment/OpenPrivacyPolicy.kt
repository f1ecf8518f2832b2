package giftpayment

import gift.payment.PaymentsGiftEvent

/**
 * Opens the privacy policy.
 */
object OpenPrivacyPolicy : PaymentsGiftEvent()
