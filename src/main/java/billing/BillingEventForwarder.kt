/*
 * Turns billing callbacks into a single value on a shared CompletableDeferred<Any>. Each callback
 * or emit method wraps its arguments in a matching result class and completes the deferred. A
 * deferred takes only its first completion, so once any path has fired, later calls return false
 * and are dropped. Whoever awaits the deferred must check which result type arrived.
 */
package billing

import kotlinx.coroutines.CompletableDeferred

class BillingEventForwarder(
    val deferred: CompletableDeferred<Any>
) : PurchaseHistoryResponseListener, PurchasesResponseListener {

    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryRecordList: MutableList<PurchaseHistoryRecord>?
    ) {
        deferred.complete(
            PurchaseHistoryResult(billingResult, purchaseHistoryRecordList)
        )
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        deferred.complete(
            PurchasesResult(billingResult, purchases)
        )
    }

    fun emitConsumeResult(
        billingResult: BillingResult,
        purchaseToken: String?
    ) {
        deferred.complete(
            ConsumeResult(billingResult, purchaseToken)
        )
    }

    fun emitSkuDetails(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        deferred.complete(
            SkuDetailsResult(billingResult, skuDetailsList)
        )
    }
}
