/*
 * Firestore-mapped record of one exercise session, with server-set timestamps.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class SessionEntity(
    val exercise: SessionExerciseEntity? = null,
    @JvmField
    val isInteractive: Boolean? = null,
    @JvmField
    val isOnboarding: Boolean? = null,
    @JvmField
    val isReminder: Boolean? = null,
    val lastSegmentID: String? = null,
    val completed: Boolean? = null,
    val preAssessment: Double? = null,
    val postAssessment: Double? = null,
    val didReportImprovement: Boolean? = null,
    val playedSegmentIds: String? = null,
    @ServerTimestamp
    val startedAt: Date? = null,
    @ServerTimestamp
    val endedAt: Date? = null,
    @ServerTimestamp
    val docCreatedAt: Date? = null,
    @ServerTimestamp
    val docUpdatedAt: Date? = null,
)
