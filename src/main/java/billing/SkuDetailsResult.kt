/*
 * Pairs a billing result with a SKU details list that may be null.
 */
package billing

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)
