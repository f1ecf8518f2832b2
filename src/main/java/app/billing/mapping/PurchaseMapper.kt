/*
 * Converts a permission and its optional SKU into a Subscription. The plan name comes from the
 * injected name mapper, and the SKU id and store come from the first active SKU. Both invoke and
 * map delegate to mapPurchase.
 */
package app.billing.mapping

import app.exercise.model.SkuStore
import subscription.Subscription
import subscription.SubscriptionSource

class PurchaseMapper(
    private val mapPermissionAndSkuToSubscriptionName: MapPermissionAndSkuToSubscriptionName,
) : (PermissionAndSku) -> Subscription {

    fun PermissionAndSku.mapPurchase(): Subscription {
        // With no active SKUs, the SKU id is an empty string and the store falls back to
        // SkuStore.Unknown.
        val storeSku = permission.activeSkusAndStore.firstOrNull()?.skuId ?: ""
        val plan = mapPermissionAndSkuToSubscriptionName.describePlan(this)
        return Subscription(
            plan,
            SubscriptionSource.Evvetia,
            storeSku,
            permission.productIds.firstOrNull(),
            permission.activeSkusAndStore.firstOrNull()?.store ?: SkuStore.Unknown,
            permission.isAutoRenewOn,
            permission.isInTrialPeriod,
            permission.cancelUrl,
            permission.expiryDate,
            sku?.product?.priceAmountMicro,
            sku?.product?.priceCurrencyCode
        )
    }

    fun map(permissionAndSku: PermissionAndSku): Subscription = invoke(permissionAndSku)

    override fun invoke(permissionAndSku: PermissionAndSku): Subscription {
        return permissionAndSku.mapPurchase()
    }
}
