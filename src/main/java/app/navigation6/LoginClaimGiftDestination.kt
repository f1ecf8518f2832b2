/*
 * Defines the login gift-claim navigation target, handing Destination its route name and three
 * values.
 */
package app.navigation6

import destinations.Destination

data class LoginClaimGiftDestination(
    val offeringId: String,
    val freeDaysCount: String,
    val expireDate: String?
) : Destination(
    "login_claim_gift",
    offeringId,
    freeDaysCount,
    expireDate
)
