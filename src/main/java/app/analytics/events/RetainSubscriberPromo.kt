/*
 * Promo counterpart of the payment event, with the same single subscription_type parameter.
 */
package app.analytics.events

data class RetainSubscriberPromo(
    val subscriptionType: String
) : AnalyticsEvent(
    "retain_subscriber_promo",
    mapOf("subscription_type" to subscriptionType)
)
