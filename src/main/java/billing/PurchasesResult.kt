/*
 * Pairs a billing result with a purchase list that is never null.
 */
package billing

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
