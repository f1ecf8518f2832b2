package com.zalvara.reverihealth.core.database.entity

import androidx.annotation.Keep
import c6.E_2
import java.util.Date

/**
 * Kept from shrinking; all-null defaults give a no-argument constructor.
 */
@Keep
data class PurchaseInfoEntity(

    val purchasedProductID: String? = null,

    @E_2
    val subscriptionPurchasedAt: Date? = null,

    val didSubscriptionTrialConvert: Boolean? = null,

    @E_2
    val subscriptionTrialConvertedAt: Date? = null
)
