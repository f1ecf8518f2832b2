/*
 * A ButtonBuilder carrying the offering id, free-day count text and nullable expiry date.
 */
package app.calvilin

import navigation.ButtonBuilder

data class NavigateToClaimGiftLogin(
    val offeringId: String,
    val freeDaysCount: String,
    val expireDate: String?
) : ButtonBuilder()
