package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import annotations.StatisticsEmitContinuation

/**
 * The counters default to 0L, so an empty record reads as zero totals.
 */
@StatisticsEmitContinuation
@Keep
data class SessionStatisticsEntity(
    val totalCompletedSessions: Long = 0L,
    val totalSelfHypnosisDays: Long = 0L,
    val totalSelfHypnosisSeconds: Long = 0L,
)
