/*
 * Describes one goal history entry: its id, why it changed, and when it was created and ended.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class GoalsHistoryItemEntity(
    val id: String? = null,
    val changeReason: String? = null,
    val createdAt: Timestamp? = null,
    val endedAt: Timestamp? = null
)
