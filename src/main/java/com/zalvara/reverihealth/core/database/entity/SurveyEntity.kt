package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import annotations.DateColumn
import annotations.Id
import java.util.Date

/**
 * field: puts Id and DateColumn on the backing fields, not the constructor parameters; questions
 * defaults to an empty list.
 */
@Keep
data class SurveyEntity(
    @field:Id
    val id: String? = null,
    @field:DateColumn
    val createdAt: Date? = null,
    @field:DateColumn
    val updatedAt: Date? = null,
    @field:DateColumn
    val completedAt: Date? = null,
    val questions: List<SurveyQuestionEntity> = emptyList(),
)
