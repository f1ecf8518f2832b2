/*
 * Exception naming the promo code in its message and keeping the optional underlying error as its
 * cause.
 */
package com.zalvara.reverihealth.core.domain.usecases.payments

data class ErrorFetchingOfferingIdFromContentful(
    val promoCode: String,
    val exception: Throwable?,
) : Exception("Error fetching evvetia offering id from Contentful with promo code $promoCode", exception)
