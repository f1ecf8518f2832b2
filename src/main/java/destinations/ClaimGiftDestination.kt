package destinations

/**
 * Routes under claim_gift; all fields pass unchanged to Destination.
 */
data class ClaimGiftDestination(
    val offeringId: String,
    val freeDaysCount: String,
    val expireDate: String?,
) : Destination(
        "claim_gift",
        offeringId,
        freeDaysCount,
        expireDate,
    ) {
    /**
     * A marketing offer (marketing/guestpass); the 30-day guest pass that a user sends a friend
     * (offering "30dayguestpass", ThirtyDayGuestPassDeeplinkHandler) is not one.
     */
    val isSpecialOffer: Boolean get() = offeringId != "30dayguestpass"

    /**
     * The free days, as the description's format argument.
     */
    val formattedSecondDays: String get() = freeDaysCount
}
