package retainoffer

/**
 * The retain-offer sheet: the offered product as the product flow last gave it, whether the sheet
 * shows, and the step shown (the plan, then the discount), or null once dismissed.
 */
data class FeedbackState(
    val product: Any?,
    val isVisible: Boolean,
    val offer: RetainOfferStep?,
)

/** A step of the retain offer. */
sealed class RetainOfferStep

object RetainOfferPlan : RetainOfferStep()

object RetainOfferDiscount : RetainOfferStep()
