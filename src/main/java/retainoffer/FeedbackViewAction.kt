package retainoffer

/**
 * An action of the retain-offer sheet.
 */
sealed class FeedbackViewAction

object ShowOfferAction : FeedbackViewAction()

object AcceptOfferAction : FeedbackViewAction()

object DismissOfferAction : FeedbackViewAction()
