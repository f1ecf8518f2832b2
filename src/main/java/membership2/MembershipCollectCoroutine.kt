/*
 * Clears the stored subscription by casting the view model's repository to
 * SubscriptionRepository2, so the call throws if the repository is any other type.
 */
package membership2

import app.auth3.SubscriptionRepository2
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel

suspend fun MembershipViewModel.clearSubscriptionOnCollect() {
    (subscriptionRepository as SubscriptionRepository2).clearSubscription()
}
