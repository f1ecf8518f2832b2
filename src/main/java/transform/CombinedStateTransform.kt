package transform

import app.exercise.model.Goal
import app.payments.model.PaymentsState
import com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel.PaymentsScaffoldViewModel
import subscription.ActiveState

/**
 * The paywall's merge of its own state with the subscription state and the current goal. The
 * products, selection, loading and errors are the view model's own; no part of the shown state
 * comes from the goal or the subscription yet (there is no goal-specific paywall content), so a
 * change of either only re-emits the state.
 */
class CombinedStateTransform(
    private val viewModel: PaymentsScaffoldViewModel,
) : suspend (PaymentsState, ActiveState, Goal?) -> PaymentsState {
    override suspend fun invoke(state: PaymentsState, subscriptionState: ActiveState, goal: Goal?): PaymentsState = state
}
