/*
 * Exception whose message names the offering id and promo code that yielded no products.
 */
package com.zalvara.reverihealth.core.domain.usecases.payments

data class ErrorEmptyProductsForPromoCode(
    val offeringId: String,
    val promoCode: String,
) : Exception("Empty products for offering $offeringId and promo code $promoCode")
