/*
 * Same fields as NavigateToClaimGiftLogin; only the type tells the two apart.
 */
package app.calvilin

import navigation.ButtonBuilder

data class NavigateToGiftPayment(
    val offeringId: String,
    val freeDaysCount: String,
    val expireDate: String?
) : ButtonBuilder()
