package app.billing2

import android.app.Activity
import android.net.Uri
import app.analytics.events.Analytics
import app.analytics.events.EventName
import subscription2.PermissionsAndSubscriberId
import app.billing.mapping.MappingFunction
import app.billing.mapping.PurchaseMapper
import app.billing2.cache.SkuCache
import app.logging.Logger2
import com.zalvara.reverihealth.core.exception.EvvetiaException
import com.zalvara.reverihealth.core.exception.PurchaseCancelled
import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.Store
import io.evvetia.androidsdk.model.SubscriptionUpdate
import io.evvetia.androidsdk.model.Transaction
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class EvvetiaPurchases(
    val skuCache: SkuCache,
    val mapEvvetiaErrorToEvvetiaException: MappingFunction,
    val mapStoresInfoToPaddleCancelUrl: PurchaseMapper,
    val appAnalytics: Analytics
) {

    /**
     * Guards against cancelling an already finished continuation, so callbacks may call this more
     * than once.
     */
    fun failContinuation(
        continuation: CancellableContinuation<*>,
        exception: EvvetiaException
    ) {
        if (continuation.isActive) {
            continuation.cancel(exception)
        }
    }

    companion object {
        fun logError(error: String, throwable: Throwable?) {
            // A cancelled purchase is expected user behaviour and is never logged; a null
            // throwable logs nothing either.
            if (throwable is PurchaseCancelled) return
            if (throwable != null) {
                Logger2.error(error, throwable)
            }
        }
    }

    suspend fun connectPaddleLicense(
        licenseKey: String
    ) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = CustomUserIdCallback(this, continuation, licenseKey)
            // Keeps the callback referenced until the continuation is cancelled
            var callbackHolder: CustomUserIdCallback? = callback
            Evvetia.connectPaddleLicenseKey(
                licenseKey,
                callback = callback
            )
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }

    suspend fun loadSubscriber(
        subscriberId: String
    ): PermissionsAndSubscriberId {

        // Connects the subscriber first and discards that result; the permissions queried next
        // belong to the now connected subscriber.
        suspendCancellableCoroutine<PermissionsAndSubscriberId> { continuation ->
            val callback = PermissionsResultCallback(this, continuation)
            var callbackHolder: PermissionsResultCallback? = callback
            Evvetia.connectCustomSubscriber(subscriberId, callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }

        val permissionsAndSubId = suspendCancellableCoroutine<PermissionsAndSubscriberId> { continuation ->
            val callback = PermissionsResultCallback(this, continuation)
            var callbackHolder: PermissionsResultCallback? = callback
            Evvetia.permissions(callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }

        // Only permissions with a Paddle-store SKU trigger the store info lookup.
        val paddleCancelUrl = fetchPaddleCancelUrl(permissionsAndSubId.all)

        // subscriberId comes from the second call, the permissions query, not from the
        // subscriberId argument.
        return PermissionsAndSubscriberId(
            subscriberId = permissionsAndSubId.subscriberId,
            all = permissionsAndSubId.all,
            paddleCancelUrl = paddleCancelUrl
        )
    }

    private suspend fun fetchStoreInfo(): Uri? {
        return suspendCancellableCoroutine { continuation ->
            val callback = StoreInfoCallback(this, continuation)
            var callbackHolder: StoreInfoCallback? = callback
            Evvetia.storeInfo(callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }

    /**
     * Returns null when no accountable SKU is from Paddle.
     */
    private suspend fun fetchPaddleCancelUrl(permissions: List<Permission>): Uri? {
        return permissions
            .flatMap { it.accountableSkus }
            .firstOrNull { it.store == Store.Paddle }
            ?.let {
                try {
                    fetchStoreInfo()
                } catch (e: Exception) {
                    null
                }
            }

    }

    suspend fun fetchSku(skuId: String): Sku {
        return suspendCancellableCoroutine { continuation ->
            val callback = SkuResultCallback(this, continuation)
            var callbackHolder: SkuResultCallback? = callback
            Evvetia.sku(skuId, callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }

    /**
     * Reads only the cache filled by fetchOfferingSkus; it makes no network call and returns null
     * for unseen ids.
     */
    fun getSku(skuId: String): Sku? = skuCache.skus[skuId]

    suspend fun fetchOfferingSkus(offering: EventName): List<Sku> {
        return suspendCancellableCoroutine { continuation ->
            val callback = OfferingsResultCallback(this, continuation, offering)
            var callbackHolder: OfferingsResultCallback? = callback
            Evvetia.offerings(callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }

    suspend fun purchase(
        activity: Activity,
        sku: Sku,
        subscriptionUpdate: SubscriptionUpdate?
    ): Transaction {
        return suspendCancellableCoroutine { continuation ->
            val callback = PurchaseResultCallback(this, continuation)
            var callbackHolder: PurchaseResultCallback? = callback
            Evvetia.purchase(activity, sku, subscriptionUpdate, callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }
}
