package billing

/** Names of the served Play Billing types that the result holders of this package use unqualified. */
typealias BillingResult = com.android.billingclient.api.BillingResult
typealias ProductDetails = com.android.billingclient.api.ProductDetails
typealias Purchase = com.android.billingclient.api.Purchase
typealias PurchaseHistoryRecord = com.android.billingclient.api.PurchaseHistoryRecord
typealias SkuDetails = com.android.billingclient.api.SkuDetails
