/*
 * Loads the user's plan for one membership type and emits it once into a collector as a load
 * state. invoke takes the repository from the SubscriptionSource, casts it to
 * SubscriptionRepository2 and calls loadUserData with the stored request. Success, error and
 * loading are each rebuilt as a LoadState of PaymentProduct.
 */
package subscription.flow

import app.auth3.SubscriptionRepository2
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.result.ErrorState
import app.result.LoadState
import app.result.Loading
import app.result.SuccessState
import kotlinx.coroutines.flow.FlowCollector

class MapSubscriptionLambda(
    private val subscriptionSource: SubscriptionSource,
    private val request: MembershipType,
) {
    suspend fun invoke(collector: FlowCollector<LoadState<PaymentProduct>?>) {
        val subscriptionRepository = subscriptionSource.subscriptionRepository as SubscriptionRepository2
        val loadState = subscriptionRepository.loadUserData(request)
        // Only the first loaded product is passed on; an empty list gives null
        val error: LoadState<PaymentProduct>? = when (loadState) {
            is SuccessState -> loadState.data.firstOrNull()?.let { SuccessState(data = it) }
            is ErrorState -> ErrorState(exception = loadState.exception)
            is Loading -> Loading
        }
        // Each call emits exactly one value, which may be null.
        collector.emit(error)
    }
}
