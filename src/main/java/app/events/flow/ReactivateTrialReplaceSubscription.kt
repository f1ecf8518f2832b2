/*
 * Asks the view model's subscription repository to replace the current plan without proration, for
 * the current user in the given Activity, and then writes the outcome back into the view model's
 * state. A success clears the purchase-loading flag, and adds navigation only when the result
 * reports a pending purchase. An error clears the flag and sets a message. Any other result leaves
 * the state untouched.
 */
package app.events.flow

import app.holder.ResourceHolder
import android.app.Activity
import app.holder.TextHolder
import app.result.ErrorState
import app.result.SuccessState
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.core.exception.NoNetworkError
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel
import io.evvetia.androidsdk.model.ReplacementMode

class ReactivateTrialReplaceSubscription(
  private val viewModel: ReactivateTrialViewModel,
  private val activity: Activity
) {
  suspend fun invoke() {
    val result = viewModel.subscriptionRepository.updateSubscriptionPlan(
      activity = activity,
      currentAccount = viewModel.authRepository.currentUser(),
      replacementMode = ReplacementMode.WITHOUT_PRORATION
    )

    // The state is read after the suspending update returns, so the copy builds on the latest
    // state and not on a snapshot from before the purchase flow.
    val currentState = viewModel.stateFlow.value

    when (result) {
      is SuccessState -> {
        // When the data is false, the existing viewEvent is kept as it is.
        val isPurchasePending = result.data
        viewModel.updateState(
          currentState.copy(
            isLoadingPurchase = false,
            viewEvent = if (isPurchasePending) NavigateToTrialReactivated.INSTANCE else currentState.viewEvent
          )
        )
      }

      is ErrorState -> {
        // Only NoNetworkError maps to the wifi message; every other exception gets the generic
        // replacement error.
        val error = if (result.exception is NoNetworkError) {
          ResourceHolder(R.string.wifi_failed)
        } else {
          ResourceHolder(R.string.reactivate_trial_generic_replace_error)
        }
        viewModel.updateState(
          currentState.copy(
            isLoadingPurchase = false,
            error = error
          )
        )
      }

      else -> { /* no-op */
      }
    }
  }
}
