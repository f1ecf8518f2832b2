/*
 * Holds the retain-offer feedback state by combining the stored state with the retain-offer
 * product flow, which sets product on each emission. The three actions move offer between the
 * plan, the discount and null. Actions copy the stored stateFlow value rather than uiState, so the
 * product shown on screen comes only from the flow.
 */
package com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel

import cache.CacheStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import retainoffer.AcceptOfferAction
import retainoffer.DismissOfferAction
import retainoffer.FeedbackState
import retainoffer.FeedbackViewAction
import retainoffer.RetainOfferDiscount
import retainoffer.RetainOfferPlan
import retainoffer.ShowOfferAction
import app.feedback.tracking.FeedbackStateTracker
import subscription.flow.SubscriptionFlowProvider
import viewmodel.base.DelegatingViewModel

class RetainOfferViewModel(
    private val stateHandler: CacheStore,
    retainOfferProductFlow: SubscriptionFlowProvider,
    analyticsHandler: FeedbackStateTracker,
) : DelegatingViewModel<FeedbackState, FeedbackViewAction>(analyticsHandler) {

    override fun createInitialState() = FeedbackState(null, true, null)

    /**
     * The product in the stored state is replaced by the flow's latest value before it reaches the
     * UI, whenever either source emits.
     */
    private val uiState: StateFlow<FeedbackState> = combine(
        stateFlow,
        retainOfferProductFlow.subscriptionFlow(),
    ) { state, retainOfferProduct ->
        state.copy(product = retainOfferProduct)
    }.collectWithTimeout(createInitialState())

    override fun getStateSource() = uiState

    /**
     * Each action sets offer to a fixed value regardless of the current one, so repeating an
     * action leaves the same state. For example, Accept after Dismiss still yields
     * RetainOfferDiscount.
     */
    override fun onAction(action: FeedbackViewAction) {
        super.onAction(action)
        when (action) {
            ShowOfferAction -> {
                updateState(
                    stateFlow.value.copy(
                        offer = RetainOfferPlan,
                    ),
                )
            }
            AcceptOfferAction -> {
                updateState(
                    stateFlow.value.copy(
                        offer = RetainOfferDiscount,
                    ),
                )
            }
            DismissOfferAction -> {
                updateState(
                    stateFlow.value.copy(
                        offer = null,
                    ),
                )
            }
        }
    }
}
