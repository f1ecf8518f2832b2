package retainsubscriber

import app.text.LocalizedText

/** The plan a retain-subscriber link names, as the link handler reads it. */
typealias MembershipType = app.exercise.model.MembershipType

/**
 * The retain-subscriber offer screen (RetainOfferScreenViewModel) for the plan a
 * marketing/retainsubscriber link names: its subscription_type argument is the billing period
 * (subscription.BillingPeriod's value); a plan without one (or none) leaves it out, and the offer
 * follows the member's current plan.
 */
data class RetainSubscriberDestination(
    val membership: MembershipType?,
) : LocalizedText {
    private val subscriptionType: String?
        get() = when (membership) {
            MembershipType.Monthly -> subscription.BillingPeriod.MONTHLY.value
            MembershipType.Yearly -> subscription.BillingPeriod.YEARLY.value
            else -> null
        }

    override fun getTitle(): String = "retain_subscriber" + (subscriptionType?.let { "?subscription_type=$it" } ?: "")

    override fun getSubtitle(): String = "retain_subscriber?subscription_type={subscription_type}"
}
