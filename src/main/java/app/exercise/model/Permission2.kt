/*
 * Records an active entitlement: the SKUs and stores that grant it, renewal and trial state, its
 * expiry and an optional cancellation link.
 */
package app.exercise.model

import android.net.Uri
import java.time.Instant

data class Permission2(
    val id: String,
    val activeSkusAndStore: List<SkuAndStore>,
    val isAutoRenewOn: Boolean,
    val expiryDate: Instant,
    val productIds: List<String>,
    val cancelUrl: Uri?,
    val isInTrialPeriod: Boolean
) {
    /**
     * Lists every property, but under the name Permission rather than Permission2.
     */
    override fun toString(): String =
        "Permission(id=$id, activeSkusAndStore=$activeSkusAndStore, isAutoRenewOn=$isAutoRenewOn, " +
            "expiryDate=$expiryDate, productIds=$productIds, cancelUrl=$cancelUrl, isInTrialPeriod=$isInTrialPeriod)"
}
