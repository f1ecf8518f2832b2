/*
 * Loads the SKUs offered for an event name through the subscription interactor and maps each to a
 * PaymentProduct inside a LoadState.
 */
package app.auth3

import app.analytics.events.EventName
import app.exercise.model.PaymentProduct
import app.result.ErrorState
import app.result.LoadState
import app.result.SuccessState
import io.evvetia.androidsdk.model.Sku

internal class SkuFetcher(
    private val repository: SubscriptionRepository2,
    private val eventName: EventName
) {
    suspend fun fetch(): LoadState<List<PaymentProduct>> {
        // Failures from fetchOfferingSkus or from SKU mapping become ErrorState. On success, SKU order
        // is kept.
        try {
            // The fetcher keeps no state, so each fetch call asks the interactor again.
            val entityContainer =
                repository.evvetiaInteractor.fetchOfferingSkus(eventName)
            return SuccessState(entityContainer.map { t: Sku ->
                repository.mapSkuToPaymentProduct.map(
                    t
                )
            })
        } catch (e: Exception) {
            return ErrorState(e)
        }
    }
}
