package destinations

/**
 * The gift payment screen's destination, as PaymentsGiftDependencies names it.
 */
typealias PaymentsGiftDestination = PaymentsClaimGiftDestination
