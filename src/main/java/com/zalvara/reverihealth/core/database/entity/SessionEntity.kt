package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import c6.E_2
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
    @E_2
    val startedAt: Date? = null,
    @E_2
    val endedAt: Date? = null,
    @E_2
    val docCreatedAt: Date? = null,
    @E_2
    val docUpdatedAt: Date? = null,
)
