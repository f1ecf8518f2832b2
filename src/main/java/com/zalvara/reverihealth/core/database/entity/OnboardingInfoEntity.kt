package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import c6.DateConverted
import c6.TableEntity
import java.util.Date

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor.
 */
@TableEntity
@Keep
data class OnboardingInfoEntity(
    val exitAction: Int? = null,
    @DateConverted val onboardedAt: Date? = null,
    val discoveryChannel: String? = null,
)
