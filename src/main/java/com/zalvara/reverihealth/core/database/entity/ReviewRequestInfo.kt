/*
 * Firestore record of when a review was requested, timestamped by the server.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class ReviewRequestInfo(
    @ServerTimestamp
    val requestedAt: Date? = null,
)
