/*
 * Turns billing callbacks into a single value on a shared CompletableDeferred<Any>, wrapping each
 * callback's arguments in a result class. emitResult completes with the bare BillingResult and no
 * wrapper, so awaiting code must expect that type as well. Only the first completion takes effect;
 * later calls return false and are ignored.
 */
package billing

import kotlinx.coroutines.CompletableDeferred

class PurchaseEventForwarder(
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

    fun emitResult(billingResult: BillingResult) {
        deferred.complete(billingResult)
    }

    fun emitProductDetails(
        billingResult: BillingResult,
        productDetailsList: ArrayList<ProductDetails>?
    ) {
        deferred.complete(
            ProductDetailsResult(billingResult, productDetailsList)
        )
    }
}
