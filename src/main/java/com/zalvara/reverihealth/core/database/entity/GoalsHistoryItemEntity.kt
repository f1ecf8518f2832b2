package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import executors.DocTimestamp

/**
 * Every field is nullable, so readers must handle a missing id or timestamp.
 */
@Keep
data class GoalsHistoryItemEntity(
    val id: String? = null,
    val changeReason: String? = null,
    val createdAt: DocTimestamp? = null,
    val endedAt: DocTimestamp? = null
)
