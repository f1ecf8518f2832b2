/*
 * Pairs a billing result with a purchase history list that may be null.
 */
package billing

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)
