/*
 * Pairs a consume call's billing result with its token, which may be null.
 */
package billing

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?
)
