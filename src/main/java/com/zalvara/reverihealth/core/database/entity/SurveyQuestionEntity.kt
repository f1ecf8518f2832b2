/*
 * Links a question id to its answers, an empty list when absent; SurveyEntity holds a list of
 * these.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep

@Keep
data class SurveyQuestionEntity(
    val questionId: String? = null,
    val answers: List<SurveyAnswerEntity> = emptyList(),
)
