package giftpayment

/**
 * The gift payment screen's destination and product mapper, as PaymentsGiftViewModel names them.
 */
typealias PaymentsGiftStateHandler = gift.payment.PaymentsGiftDependencies
