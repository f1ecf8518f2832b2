/*
 * Finds the requested offering in the SDK result, merges its SKUs into the shared cache keyed by
 * SKU id, and resumes with them. Missing or empty results cancel the continuation with app
 * exceptions.
 */
package app.billing2

import app.billing.mapping.toEvvetiaException
import app.analytics.events.EventName
import com.zalvara.reverihealth.core.exception.NoMatchingOfferingFound
import com.zalvara.reverihealth.core.exception.NoSkusFound
import io.evvetia.androidsdk.EvvetiaError
import io.evvetia.androidsdk.OfferingsCallback
import io.evvetia.androidsdk.model.Offerings
import io.evvetia.androidsdk.model.Sku
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OfferingsResultCallback(
    private val purchases: EvvetiaPurchases,
    private val continuation: CancellableContinuation<List<@JvmSuppressWildcards Sku>>,
    private val requestedOffering: EventName
) : OfferingsCallback {
    override fun onResult(offerings: Offerings?, error: EvvetiaError?) {
        with(purchases) {
            // Does not return: the continuation is then inactive, so the calls below cannot resume
            // it.
            if (error != null) {
                failContinuation(continuation, mapEvvetiaErrorToEvvetiaException.toEvvetiaException(error))
            }

            val offering = try {
                // first throws when offerings exist but none matches, which gives
                // NoMatchingOfferingFound; null offerings give null and end as NoSkusFound.
                offerings?.all?.first { it.offeringId == requestedOffering.name }
            } catch (e: Exception) {
                failContinuation(continuation, NoMatchingOfferingFound)
                return@with
            }

            if (continuation.isActive) {
                offering?.skus
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { skus ->
                        skuCache.skus = buildMap {
                            putAll(skuCache.skus)
                            putAll(skus.associateBy { it.skuId })
                        }
                        continuation.resume(skus)
                    }
                    ?: failContinuation(continuation, NoSkusFound)
            }
        }
    }
}
