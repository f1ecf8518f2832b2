package gift.payment

/**
 * A message the gift payment screen shows about the loaded product.
 */
abstract class PaymentsGiftMessage
