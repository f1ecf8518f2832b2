// Stand-in for the data types of the Evvetia purchase SDK (io.evvetia.androidsdk), which no
// registry serves. These are the fields the app reads; the values come from the Evvetia stand-in.
package io.evvetia.androidsdk.model

import java.net.URL

enum class Store { AppStore, PlayStore, Paddle, Stripe, Evvetia, Unknown }

enum class ProductType { INAPP, SUBS }

enum class Entitlement { AutoRenewOn, AutoRenewOff }

enum class ReplacementMode { WITHOUT_PRORATION }

/** Kinds of attribution id that can be attached to the subscriber. */
class AttributionItem private constructor() {
    enum class Type { AppsFlyerID, GAID }
}

/** Store details of a product; periods are ISO-8601 text, empty when not set. */
data class Product(
    val title: String,
    val description: String,
    val priceAmountMicro: Long,
    val priceCurrencyCode: String,
    val introductoryPriceAmountMicro: Long,
    val introductoryPriceAmountPeriod: String,
    val subscriptionPeriod: String,
    val freeTrialPeriod: String,
    val type: ProductType,
)

data class Sku(
    val skuId: String,
    val productId: String,
    val store: Store,
    val extravars: Map<String, String>,
    val product: Product,
)

data class Offering(val offeringId: String, val skus: List<Sku>)

data class Offerings(val all: List<Offering>)

data class AccountableSku(
    val skuId: String,
    val productId: String,
    val store: Store,
    val isInTrialPeriod: Boolean,
)

/** A permission; [expireDate] is in epoch seconds. */
data class Permission(
    val permissionId: String,
    val entitlement: Entitlement,
    val expireDate: Long,
    val isValid: Boolean,
    val accountableSkus: List<AccountableSku>,
)

data class Permissions(val subscriberId: String, val all: List<Permission>)

data class Transaction(val permissions: Permissions)

data class SubscriptionUpdate(val skuId: String, val replacementMode: ReplacementMode)

open class StoreInfo(val store: Store)

class StoreInfoPaddle(val cancelURL: URL?) : StoreInfo(Store.Paddle)

data class StoresInfo(val all: List<StoreInfo>)
