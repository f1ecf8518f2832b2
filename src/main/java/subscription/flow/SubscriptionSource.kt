package subscription.flow

import android.app.Activity
import app.auth3.SubscriptionRepository
import app.exercise.model.UserAccount
import app.result.LoadState
import io.evvetia.androidsdk.model.ReplacementMode

/**
 * Holds the repository that callers cast to SubscriptionRepository2 before use.
 */
class SubscriptionSource(
    val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Switches the current subscription to the sku [product] without proration, as the purchase
     * service answers: true when bought, false when the user cancelled, an error otherwise (also
     * without a current subscription).
     */
    suspend fun purchase(activity: Activity, product: String, currentAccount: UserAccount? = null): LoadState<Boolean> =
        subscriptionRepository.changeSubscription(activity, product, currentAccount, ReplacementMode.WITHOUT_PRORATION)
}
