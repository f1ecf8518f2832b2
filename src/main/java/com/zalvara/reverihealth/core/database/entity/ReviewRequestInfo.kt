package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import c6.E_2
import java.util.Date

/**
 * Kept from shrinking; the null default yields a no-argument constructor.
 */
@Keep
data class ReviewRequestInfo(
    @E_2
    val requestedAt: Date? = null,
)
