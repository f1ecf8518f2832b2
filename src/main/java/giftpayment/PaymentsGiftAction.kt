package giftpayment

/**
 * An action of the gift payment screen (PaymentsGiftViewModel.onAction).
 */
interface PaymentsGiftAction
