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
    )
