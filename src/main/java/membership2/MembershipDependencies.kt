/*
 * Bundles the subscription mapper, the SKU-to-plan mapping function and the feature-flag
 * repository, and supplies the blank starting MembershipState.
 */
package membership2

import app.billing.mapping.MappingFunction
import app.holder.NullStringHolder
import app.remoteconfig.FeatureFlagRepository
import mapping.SubscriptionMapper

class MembershipDependencies(
    val mapper: SubscriptionMapper,
    val mapSkuIdToMembershipType: MappingFunction,
    val featureFlagRepository: FeatureFlagRepository,
) {
    companion object {

        /**
         * Status is Loading, every text holder is NULL, there is no cancel link and all flags are
         * false. The builder copies from this state for the non-member and lifetime cases, so
         * stale fields from an earlier state are dropped.
         */
        fun initialState() = MembershipState(
            isTrialActive = false,
            isWebSubscription = false,
            status = MembershipType.Loading,
            statusValue = NullStringHolder.NULL,
            dateLabel = NullStringHolder.NULL,
            dateValue = NullStringHolder.NULL,
            managingText = NullStringHolder.NULL,
            managingButtonText = NullStringHolder.NULL,
            cancelUri = null,
            canShowRetainOffer = false,
            showRetainOffer = false,
            showCancelTrialDialog = false,
            cancelTrialDialogTitle = NullStringHolder.NULL,
            viewEvent = null,
        )
    }
}
