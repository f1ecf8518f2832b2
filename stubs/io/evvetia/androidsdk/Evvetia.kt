// Stand-in for the Evvetia purchase SDK (io.evvetia.androidsdk), a billing service that no
// registry serves and that is not rebuilt here. It answers as for a user who has paid nothing: no
// valid permissions, purchases and licence keys fail, products come from EvvetiaCatalog, and
// connecting a subscriber or setting attribution succeeds. Only a test's own call to
// setPermissionsForTest gives permissions.
package io.evvetia.androidsdk

import android.app.Activity
import android.content.Context
import io.evvetia.androidsdk.model.AttributionItem
import io.evvetia.androidsdk.model.Offerings
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.Permissions
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.StoresInfo
import io.evvetia.androidsdk.model.SubscriptionUpdate
import io.evvetia.androidsdk.model.Transaction
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

enum class EvvetiaErrorCode {
    HttpException,
    IOException,
    InternetConnection,
    NotFoundOnEvvetia,
    NotFoundOnStore,
    ProductAlreadyOwned,
    SDKNotInitialized,
    StoreError,
    UserCancelPurchase,
}

class EvvetiaError(val code: EvvetiaErrorCode, val description: String?, val debug: String?)

fun interface InitializeCallback {
    fun onResult(initialized: Boolean?, error: EvvetiaError?)
}

fun interface ErrorCallback {
    fun onResult(error: EvvetiaError?)
}

fun interface PermissionsCallback {
    fun onResult(permissions: Permissions?, error: EvvetiaError?)
}

fun interface OfferingsCallback {
    fun onResult(offerings: Offerings?, error: EvvetiaError?)
}

fun interface SkuCallback {
    fun onResult(sku: Sku?, error: EvvetiaError?)
}

fun interface PurchaseCallback {
    fun onResult(transaction: Transaction?, error: EvvetiaError?)
}

fun interface StoreCallback {
    fun onResult(info: StoresInfo?, error: EvvetiaError?)
}

object Evvetia {
    private val anonymousSubscriberId = "anonymous-" + UUID.randomUUID()

    @Volatile
    private var customSubscriberId: String? = null

    @Volatile
    private var grantedForTest: List<Permission> = emptyList()

    /** The attribution ids last set, by type. */
    val attribution = ConcurrentHashMap<AttributionItem.Type, String>()

    val subscriberId: String get() = customSubscriberId ?: anonymousSubscriberId

    fun initialize(context: Context, apiKey: String, callback: InitializeCallback) {
        callback.onResult(true, null)
    }

    /** Makes [customId] the current subscriber; null goes back to the anonymous one. */
    fun connectCustomSubscriber(customId: String?, callback: ErrorCallback) {
        customSubscriberId = customId
        callback.onResult(null)
    }

    /** No licence server stands behind this, so every key is refused. */
    fun connectPaddleLicenseKey(licenseKey: String, callback: ErrorCallback) {
        callback.onResult(EvvetiaError(EvvetiaErrorCode.NotFoundOnEvvetia, "License key not found", null))
    }

    fun permissions(callback: PermissionsCallback) {
        callback.onResult(Permissions(subscriberId, grantedForTest), null)
    }

    fun storeInfo(callback: StoreCallback) {
        callback.onResult(EvvetiaCatalog.storesInfo, null)
    }

    fun offerings(callback: OfferingsCallback) {
        callback.onResult(EvvetiaCatalog.offerings, null)
    }

    fun sku(skuId: String, callback: SkuCallback) {
        val sku = EvvetiaCatalog.offerings.all.flatMap { it.skus }.firstOrNull { it.skuId == skuId }
        if (sku != null) {
            callback.onResult(sku, null)
        } else {
            callback.onResult(null, EvvetiaError(EvvetiaErrorCode.NotFoundOnEvvetia, "No sku $skuId", null))
        }
    }

    /** Fails: there is no store to pay in. Only permissions a test granted come back as bought. */
    fun purchase(activity: Activity, sku: Sku, subscriptionUpdate: SubscriptionUpdate?, callback: PurchaseCallback) {
        val granted = grantedForTest
        if (granted.isEmpty()) {
            callback.onResult(null, EvvetiaError(EvvetiaErrorCode.StoreError, "Purchases are not available", null))
        } else {
            callback.onResult(Transaction(Permissions(subscriberId, granted)), null)
        }
    }

    fun setAttribution(type: AttributionItem.Type, value: String, callback: ErrorCallback) {
        attribution[type] = value
        callback.onResult(null)
    }

    /** For tests only: the permissions that [permissions] and [purchase] answer with. */
    fun setPermissionsForTest(permissions: List<Permission>) {
        grantedForTest = permissions
    }
}
