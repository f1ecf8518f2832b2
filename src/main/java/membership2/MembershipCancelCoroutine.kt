/*
 * Lets a coroutine run the view model's subscription refresh use case and wait for it to finish.
 */
package membership2

import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel

suspend fun MembershipViewModel.refreshSubscriptionData() {
    refreshSubscriptionDataUseCase()
}
