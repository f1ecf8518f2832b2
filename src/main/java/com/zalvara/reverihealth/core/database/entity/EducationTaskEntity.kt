/*
 * Records an education task name, and Firestore fills a null timestamp with server time on write.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class EducationTaskEntity(
    val name: String? = null,
    @ServerTimestamp
    val timestamp: Date? = null
)
