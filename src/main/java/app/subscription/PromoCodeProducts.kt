/*
 * Turns a promo code into the list of payment products it unlocks. fetchPromoProducts normalises
 * the code and asks the validator for an offering id. fetchProducts then loads that offering's
 * SKUs. Each path logs one succeeded or failed analytics event through trackPromoCodeValidation.
 * Failures are returned as ErrorState rather than thrown, while a Loading result from either
 * source throws.
 */
package app.subscription

import app.exercise.model.PaymentProduct
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PromoCodeFailed
import app.analytics.events.PromoCodeSucceeded
import app.auth3.PromoCodeValidator
import app.auth3.SubscriptionRepository
import app.billing2.CustomOffering
import app.result.ErrorState
import app.result.LoadState
import app.result.Loading
import app.result.SuccessState
import com.zalvara.reverihealth.core.domain.usecases.payments.ErrorEmptyProductsForPromoCode
import com.zalvara.reverihealth.core.domain.usecases.payments.ErrorFetchingEvvetiaProducts
import com.zalvara.reverihealth.core.domain.usecases.payments.ErrorFetchingOfferingIdFromContentful
import timber.log.Timber

class PromoCodeProducts(
    private val contentfulRepository: PromoCodeValidator,
    private val subscriptionRepository: SubscriptionRepository,
    private val analytics: AnalyticsDispatcher
) {
    /**
     * An empty SKU list counts as an invalid promo code: an offering with zero products logs
     * PromoCodeFailed and returns ErrorEmptyProductsForPromoCode.
     */
    suspend fun fetchProducts(offeringId: String, promoCode: String): LoadState<List<PaymentProduct>> {
        val products: LoadState<List<PaymentProduct>> =
            subscriptionRepository.fetchSkus(CustomOffering(offeringId))
        return when (products) {
            is SuccessState -> {
                val result = products.data
                trackPromoCodeValidation(promoCode, result.isNotEmpty())
                if (result.isNotEmpty()) {
                    SuccessState(result)
                } else {
                    val ex = ErrorEmptyProductsForPromoCode(
                        offeringId, promoCode
                    )
                    Timber.d(ex)
                    ErrorState(ex)
                }
            }

            is ErrorState -> {
                trackPromoCodeValidation(promoCode, false)
                // The fetch failure is wrapped together with the offering id, and the wrapper is
                // both logged and returned.
                val ex = ErrorFetchingEvvetiaProducts(offeringId, products.exception)
                Timber.d(ex)
                ErrorState(ex)
            }

            // Both repositories are expected to give a final result, so Loading raises
            // IllegalStateException here.
            Loading -> error("Subscription repository getProducts should not return Loading")
        }
    }
    /** The products the promo code [promoCode] unlocks (fetchPromoProducts). */
    suspend operator fun invoke(promoCode: String): LoadState<*> = fetchPromoProducts(promoCode)

    suspend fun fetchPromoProducts(
        promoCode: String
    ): LoadState<List<PaymentProduct>> {
        Timber.d("Fetching products with promo code $promoCode")
        // Lowercasing and trimming makes " SAVE10 " and "save10" resolve to the same offering, and
        // analytics records this normalised form.
        val normalizedPromoCode = promoCode
            .lowercase()
            .trim()

        val offering = contentfulRepository.validatePromoCode(normalizedPromoCode)

        return when (offering) {
            is SuccessState -> fetchProducts(offering.data, normalizedPromoCode)

            is ErrorState -> {
                val ex = ErrorFetchingOfferingIdFromContentful(normalizedPromoCode, offering.exception)
                Timber.d(ex)
                trackPromoCodeValidation(normalizedPromoCode, false)
                // This returns the validator's original exception; the wrapped
                // ErrorFetchingOfferingIdFromContentful is only logged.
                ErrorState(offering.exception)
            }

            Loading -> error("Contentful should not return Loading")
        }
    }

    /**
     * Each call logs exactly one event, chosen by success.
     */
    fun trackPromoCodeValidation(
        promoCode: String,
        success: Boolean
    ) {
        if (success) {
            analytics.logEvent(PromoCodeSucceeded(promoCode))
        } else {
            analytics.logEvent(PromoCodeFailed(promoCode))
        }
    }
}
