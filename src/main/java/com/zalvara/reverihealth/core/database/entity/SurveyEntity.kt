package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

/**
 * field: puts DocumentId and ServerTimestamp on the backing fields, not the constructor parameters; questions
 * defaults to an empty list.
 */
@Keep
data class SurveyEntity(
    @field:DocumentId
    val id: String? = null,
    @field:ServerTimestamp
    val createdAt: Date? = null,
    @field:ServerTimestamp
    val updatedAt: Date? = null,
    @field:ServerTimestamp
    val completedAt: Date? = null,
    val questions: List<SurveyQuestionEntity> = emptyList(),
)
