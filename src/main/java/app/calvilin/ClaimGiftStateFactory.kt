package app.calvilin

import app.holder.ResourceHolder
import destinations.ClaimGiftDestination
import subscription.ActiveState

class ClaimGiftStateFactory(val destination: ClaimGiftDestination) {

    fun buildDescription(isExpired: Boolean, hasLogin: Boolean): ResourceHolder {
        val isSpecialOffer = destination.isSpecialOffer
        return ResourceHolder(
            when {
                isSpecialOffer && !isExpired -> 2131820632
                // Example: special offer, expired, logged in picks this branch.
                isSpecialOffer && hasLogin -> 2131820630
                isSpecialOffer && isExpired -> 2131820631
                isExpired -> 2131820636
                else -> 2131820637
            },
            destination.formattedSecondDays
        )
    }
    /**
     * None of the claim screen's texts or events names the subscription, so a subscription change
     * leaves the state as it is.
     */
    fun onSubscriptionChanged(current: ClaimGiftState, subscription: ActiveState): ClaimGiftState = current
}
