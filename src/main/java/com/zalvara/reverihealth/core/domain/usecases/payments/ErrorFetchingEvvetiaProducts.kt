/*
 * Exception naming the offering id in its message and chaining the optional underlying cause.
 */
package com.zalvara.reverihealth.core.domain.usecases.payments

data class ErrorFetchingEvvetiaProducts(
    val offeringId: String,
    val exception: Throwable?,
) : Exception("Error fetching products from Evvetia with offering id $offeringId", exception)
