/*
 * Event with a single subscription_type parameter, built on AnalyticsEvent rather than
 * DefaultParamsEvent.
 */
package app.analytics.events

data class RetainSubscriberPayment(
    val subscriptionType: String
) : AnalyticsEvent(
    "retain_subscriber_payment",
    mapOf("subscription_type" to subscriptionType)
)
