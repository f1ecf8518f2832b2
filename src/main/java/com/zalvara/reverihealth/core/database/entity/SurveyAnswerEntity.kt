/*
 * Holds one survey answer: its chosen answer id and optional free text.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep

@Keep
data class SurveyAnswerEntity(
    val answerId: String? = null,
    val openText: String? = null,
)
