package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import annotations.EntityTimestamp
import java.util.Date

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Keep
data class EducationTaskEntity(
    val name: String? = null,
    @EntityTimestamp
    val timestamp: Date? = null
)
