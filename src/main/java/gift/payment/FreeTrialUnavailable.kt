package gift.payment

/**
 * The gift's product offers no free trial to this user.
 */
object FreeTrialUnavailable : PaymentsGiftMessage()
