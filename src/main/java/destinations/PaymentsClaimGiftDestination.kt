/*
 * A claim-gift destination whose URLs start with the root path "payments_claim_gift".
 */
package destinations

data class PaymentsClaimGiftDestination(
    val offeringId: String,
    val freeDaysCount: String,
    val expireDate: String?,
) : Destination(
        "payments_claim_gift",
        offeringId,
        freeDaysCount,
        expireDate,
    )
