/*
 * Builds the user_redeem_gift UserEvent, whose key licenseKey is camel-case.
 */
package app.analytics.events

data class UserRedeemGift(
    private val licenseKey: String,
) : UserEvent("user_redeem_gift", mapOf("licenseKey" to licenseKey))
