package com.zalvara.reverihealth.core.contentful.model

import java.time.Instant

/**
 * A promotional code from Contentful: valid between its start and expiry dates (ISO-8601 instants;
 * a missing date does not limit it), and naming the purchase offering it unlocks.
 */
data class PromotionalCode(
    val code: String?,
    val startDate: String?,
    val expireDate: String?,
    val discount: Discount?,
) {
    data class Discount(val offeringId: String?)

    fun isStartDateValid(now: Instant = Instant.now()): Boolean =
        startDate?.let { !Instant.parse(it).isAfter(now) } ?: true

    fun isExpireDateValid(now: Instant = Instant.now()): Boolean =
        expireDate?.let { Instant.parse(it).isAfter(now) } ?: true

    fun isValid(): Boolean = isStartDateValid() && isExpireDateValid()
}
