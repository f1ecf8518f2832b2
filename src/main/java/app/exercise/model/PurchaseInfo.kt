/*
 * Purchase details, each nullable, including whether and when a trial converted.
 */
package app.exercise.model

import java.util.Date

data class PurchaseInfo(
    val skuId: String?,
    val purchasedAt: Date?,
    val didTrialConvert: Boolean?,
    val trialConvertedAt: Date?
)
