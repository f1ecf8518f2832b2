package subscription.flow

import app.auth3.SubscriptionRepository
import app.auth3.SubscriptionRepository2
import app.billing.mapping.MappingFunction
import app.exercise.model.MembershipType
import app.result.ErrorState
import app.result.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class SubscriptionFlowProvider(
    val subscriptionRepository: SubscriptionRepository,
    val mapSkuIdToMembershipType: MappingFunction
) {
    /** The membership type whose retain offer [loadState] loads; null follows the subscription's. */
    private val requestedMembershipType = MutableStateFlow<MembershipType?>(null)

    /** From now on [loadState] offers the retain plan of [type], whatever the subscription's type. */
    suspend fun setMembershipType(type: MembershipType) {
        requestedMembershipType.value = type
    }

    /**
     * The retain offer as a load state: Loading, then the plan of the requested membership type
     * when one is set, else the one of the subscription's type ([subscriptionFlow]; null without a
     * subscription).
     */
    val loadState: Flow<LoadState<*>?>
        get() = requestedMembershipType.flatMapLatest { type ->
            if (type == null) {
                subscriptionFlow()
            } else {
                flow<LoadState<*>?> {
                    EmitIdleLambda().invoke(this)
                    MapSubscriptionLambda(SubscriptionSource(subscriptionRepository), type).invoke(this)
                }
            }
        }

    fun subscriptionFlow(): Flow<LoadState<*>?> {
        // This cast runs when the flow is built, so a failure throws here rather than reaching
        // catch.
        val subscriptionRepository = subscriptionRepository as SubscriptionRepository2

        // transformLatest cancels the step runner for the previous value when a new one arrives.
        var flow: Flow<LoadState<*>?> = subscriptionRepository.subscriptionFlow.transformLatest { value ->
            if (value == null) emit(null) else MapSubscriptionLambda(SubscriptionSource(subscriptionRepository), mapSkuIdToMembershipType(value.productId) as MembershipType).invoke(this)
        }

        flow = flow.onStart { EmitNothingLambda().invoke(this) }

        // catch sits after onStart, so its failures also become an ErrorState.
        return flow
            .catch { emit(ErrorState<Nothing>(exception = it)) }
            .distinctUntilChanged()
    }
}
