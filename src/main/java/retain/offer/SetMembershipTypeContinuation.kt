/*
 * Collects the subscription source's flow for the given membership type with a collector built
 * from this view model and the value 0.
 */
package retain.offer

import app.exercise.model.MembershipType
import com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel.RetainOfferScreenViewModel

suspend fun RetainOfferScreenViewModel.setMembershipType(
    membershipType: MembershipType
) {
    subscriptionSource
        .invoke(membershipType)
        .collect(RetainOfferFlowCollector(this, 0))
}
