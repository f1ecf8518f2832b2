package gift.payment

import giftpayment.PaymentsGiftAction

/**
 * Base of the gift payment screen's actions.
 */
abstract class PaymentsGiftEvent : PaymentsGiftAction
