package app.analytics.events

/**
 * Extends AnalyticsEvent directly rather than DefaultParamsEvent, with subscription type as its
 * only param.
 */
data class RetainSubscriberPayment(
    val subscriptionType: String
) : AnalyticsEvent(
    name = "retain_subscriber_payment",
    params = mapOf("subscription_type" to subscriptionType)
)
