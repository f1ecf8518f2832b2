/*
 * Holds the current goal strings and the history of past goal entries.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep

@Keep
data class GoalsEntity(
    val current: List<String>? = null,
    val history: List<GoalsHistoryItemEntity>? = null
)
