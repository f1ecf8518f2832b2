/*
 * Firestore-mapped purchase record; both dates, when written as null, receive the server's
 * timestamp.
 */
package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

/**
 * All-null defaults provide the no-argument constructor Firestore needs.
 */
@Keep
data class PurchaseInfoEntity(

    val purchasedProductID: String? = null,

    @ServerTimestamp
    val subscriptionPurchasedAt: Date? = null,

    val didSubscriptionTrialConvert: Boolean? = null,

    @ServerTimestamp
    val subscriptionTrialConvertedAt: Date? = null
)
