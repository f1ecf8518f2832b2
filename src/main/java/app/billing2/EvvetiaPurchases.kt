/*
 * Wraps the callback-based Evvetia SDK calls in suspending functions. Each call builds a result
 * callback that holds this object and the continuation, and that callback either resumes the
 * continuation or cancels it through failContinuation with an exception. Offering lookups fill the
 * SKU cache, and getSku reads it synchronously. Loading a subscriber chains its calls in order:
 * connect, read the permissions, then read the store info only when a Paddle SKU is involved.
 */
package app.billing2

import android.app.Activity
import android.net.Uri
import app.analytics.events.Analytics
import app.analytics.events.EventName
import subscription2.PermissionsAndSubscriberId
import app.billing.mapping.MappingFunction
import app.billing.mapping.PaddleCancelUriMapper
import app.billing2.cache.SkuCache
import timber.log.Timber
import com.zalvara.reverihealth.core.exception.EvvetiaException
import com.zalvara.reverihealth.core.exception.PurchaseCancelled
import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.Sku
import io.evvetia.androidsdk.model.Store
import io.evvetia.androidsdk.model.SubscriptionUpdate
import io.evvetia.androidsdk.model.Transaction
import app.exercise.model.Permission2
import app.result.ErrorState
import app.result.LoadState
import app.result.SuccessState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The callback classes read the mapper and the SKU cache through this object.
 */
class EvvetiaPurchases(
    val skuCache: SkuCache,
    val mapEvvetiaErrorToEvvetiaException: MappingFunction,
    @JvmField val paddleCancelUrlMapper: PaddleCancelUriMapper,
    @JvmField
    val appAnalytics: Analytics
) {

    fun failContinuation(
        continuation: CancellableContinuation<*>,
        exception: EvvetiaException
    ) {
        // Cancelling only an active continuation makes a second failure, or a failure after a
        // resume, a no-op.
        if (continuation.isActive) {
            continuation.cancel(exception)
        }
    }

    companion object {
        @JvmStatic
        fun failContinuation(purchases: EvvetiaPurchases, continuation: CancellableContinuation<*>, exception: EvvetiaException) =
            purchases.failContinuation(continuation, exception)

        @JvmStatic
        fun logError(error: String, throwable: Throwable?) {
            // A cancelled purchase is not logged, and neither is a call with a null throwable.
            if (throwable is PurchaseCancelled) return
            if (throwable != null) {
                Timber.e(throwable, error)
            }
        }
    }

    suspend fun connectPaddleLicense(
        licenseKey: String
    ) {
        // Suspends until CustomUserIdCallback resumes or cancels the continuation.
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

        // Waits for the connect call to finish; its result is discarded, and the permissions are
        // read by the separate call below.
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

        // Null unless a permission has a Paddle SKU and the store info call succeeds.
        val paddleCancelUrl = fetchPaddleCancelUrl(permissionsAndSubId.all)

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
     * Store info is fetched only when some accountable SKU of any permission is sold through
     * Paddle. Any exception from that fetch yields null instead of propagating, so a Paddle SKU
     * plus a failed store call gives null.
     */
    suspend fun fetchPaddleCancelUrl(permissions: List<Permission>): Uri? {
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
     * Reads only what offering lookups have put in the cache, so an id that has not been fetched
     * yet gives null.
     */
    fun getSku(skuId: String): Sku? = skuCache.skus[skuId]

    /**
     * OfferingsResultCallback picks the requested offering, caches its SKUs and resumes with them.
     */
    suspend fun fetchOfferingSkus(offering: EventName): List<Sku> {
        return suspendCancellableCoroutine { continuation ->
            val callback = OfferingsResultCallback(this, continuation, offering)
            var callbackHolder: OfferingsResultCallback? = callback
            Evvetia.offerings(callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }

    /**
     * The valid permissions of the subscriber the SDK is connected to, in the app's model, read
     * once per collection; a failed read comes as ErrorState.
     */
    val deprecatedPermissions: Flow<LoadState<List<Permission2>>> = flow {
        // Any exception from the permissions call becomes an emitted ErrorState rather than ending
        // the flow with an error.
        val permissions = try {
            val permissionsAndSubId = suspendCancellableCoroutine<PermissionsAndSubscriberId> { continuation ->
                Evvetia.permissions(PermissionsResultCallback(this@EvvetiaPurchases, continuation))
            }
            // Only the permission list is kept; the subscriber id is dropped.
            SuccessState(permissionsAndSubId.all.map(MappingFunction::toPermissionEntitlement))
        } catch (e: Exception) {
            ErrorState(e)
        }
        emit(permissions)
    }

    /**
     * The offering [offering] names, with its SKUs (also kept in the SKU cache).
     */
    suspend fun fetchOffering(offering: EventName): EvvetiaOffering = EvvetiaOffering(fetchOfferingSkus(offering))

    suspend fun purchase(
        activity: Activity,
        sku: Sku,
        subscriptionUpdate: SubscriptionUpdate?
    ): Transaction {
        // Suspends until PurchaseResultCallback resumes with the Transaction or cancels the
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            val callback = PurchaseResultCallback(this, continuation)
            var callbackHolder: PurchaseResultCallback? = callback
            Evvetia.purchase(activity, sku, subscriptionUpdate, callback)
            continuation.invokeOnCancellation { callbackHolder = null }
        }
    }
}
