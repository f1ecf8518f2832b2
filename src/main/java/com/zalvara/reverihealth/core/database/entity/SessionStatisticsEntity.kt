/*
 * Holds lifetime session totals: completed sessions, self-hypnosis days and seconds, each
 * defaulting to zero.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Stored fields with no matching property are skipped during mapping.
 */
@IgnoreExtraProperties
@Keep
data class SessionStatisticsEntity(
    val totalCompletedSessions: Long = 0L,
    val totalSelfHypnosisDays: Long = 0L,
    val totalSelfHypnosisSeconds: Long = 0L,
)
