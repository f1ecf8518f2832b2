package congrats

import app.holder.NullStringHolder
import app.holder.TextHolder
import app.result.LoadState
import app.result.Loading
import date.formatDate
import java.time.format.FormatStyle
import subscription.Subscription
import app.remoteconfig.FeatureFlagRepository
import navigation.builder.CongratsDestination

/**
 * Pairs the remote config settings with the congrats destination.
 */
class CongratsArgs(
    val featureFlagRepository: FeatureFlagRepository,
    val destination: CongratsDestination,
) {
    /**
     * The screen state with what the subscription says: whether the user is in a trial and, for a
     * reactivated trial, when it ends.
     */
    fun onSubscriptionStateChanged(state: CongratsState, subscriptionState: LoadState<Subscription?>): CongratsState {
        val subscription = subscriptionState.value
        return state.copy(
            isLoading = subscriptionState is Loading,
            isInTrial = subscription?.isInTrialPeriod == true,
            expireDate = subscription?.expiryDate?.formatDate(FormatStyle.MEDIUM)?.let(::TextHolder) ?: NullStringHolder.NULL,
        )
    }
}
