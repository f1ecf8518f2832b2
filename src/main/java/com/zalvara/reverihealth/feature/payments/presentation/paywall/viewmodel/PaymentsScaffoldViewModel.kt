/*
 * Runs the payments screen by keeping a local PaymentsState, merging it with the subscription
 * state and the current goal into the flow that observers receive, and turning clicks into state
 * copies plus background jobs. At start it logs the screen and paywall events and launches screen
 * loading and product loading in viewModelScope. Loading, purchase and coupon work run in separate
 * job objects that receive this view model, and onAction only sets the matching loading flag
 * before launching them. Each action reads stateFlow.value and writes one updated copy back
 * through updateState.
 */
package com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.Payment
import app.analytics.events.PaywallShown
import app.auth3.SubscriptionRepository
import subscription.RefreshSubscriptionDataUseCase
import app.payments.model.ApplyCouponJob
import app.payments.model.ClearErrorClick
import app.payments.model.ConfirmCouponButtonClick
import app.payments.model.DismissErrorClick
import app.payments.model.DismissPurchaseSuccess
import app.payments.model.ItemClickEvent
import app.payments.model.LoadProductsJob
import app.payments.model.PaymentsScaffoldLoader
import app.payments.model.PaymentsState
import app.payments.model.PaymentsViewStateMapper
import app.payments.model.OpenWebCustomTab
import app.payments.model.PaymentsWebEvent
import app.payments.model.PrivacyPolicyClick
import app.payments.model.ProductItemClick
import app.payments.model.PurchaseButtonClick
import app.payments.model.PurchaseJob
import app.payments.model.ReloadClick
import app.payments.model.ResetClick
import app.payments.model.ResetPayments
import app.payments.model.TermsOfServiceClick
import analytics2.AnalyticsTracker
import app.subscription.EvvoFenSetup
import app.subscription.PromoCodeProducts
import usecase.ObserveCurrentGoalUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import transform.CombinedStateTransform
import viewmodel.base.DelegatingViewModel

class PaymentsScaffoldViewModel(
    analyticsHandler: AnalyticsTracker,
    val subscriptionRepository: SubscriptionRepository,
    val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    val stateHandler: PaymentsViewStateMapper,
    val getProductsFromPromoCodeUseCase: PromoCodeProducts,
    val purchaseUseCase: EvvoFenSetup,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
) : DelegatingViewModel<PaymentsState, ItemClickEvent>(analyticsHandler) {
    override fun createInitialState(): PaymentsState = state

    // Products are loading from the start
    val state =
        PaymentsState(null, null, null, true, false, false, false, false, null, null, null, null, null)

    /**
     * combine waits until each of the three sources has emitted once, then reruns
     * CombinedStateTransform on every new value from any of them; until then the flow holds the
     * starting state passed in as its initial value.
     */
    val combinedStateFlow: StateFlow<PaymentsState> =
        toStateFlow(
            combine(
                stateFlow,
                subscriptionRepository.subscriptionStateFlow,
                observeCurrentGoalUseCase.currentGoal(),
                CombinedStateTransform(this),
            ),
            state,
        )

    /**
     * Observers get the merged flow, while onAction keeps reading and writing the local stateFlow,
     * so a local update reaches the view only after passing through the transform.
     */
    override fun getStateSource(): StateFlow<PaymentsState> = combinedStateFlow

    init {
        analyticsHandler.analytics.apply {
            logScreenView(Payment.INSTANCE)
            logEvent(PaywallShown.INSTANCE)
        }
        // Both launches start at once and run concurrently, neither waiting for the other, and
        // viewModelScope cancels them when the view model is cleared.
        viewModelScope.launch { PaymentsScaffoldLoader(this@PaymentsScaffoldViewModel).load() }
        viewModelScope.launch { LoadProductsJob(this@PaymentsScaffoldViewModel).run() }
    }

    private fun toStateFlow(flow: Flow<PaymentsState>, initialValue: PaymentsState): StateFlow<PaymentsState> =
        flow.collectWithTimeout(initialValue)

    override fun onAction(action: ItemClickEvent) {
        super.onAction(action)
        when (action) {
            is ReloadClick -> {
                val state = stateFlow.value
                // Clears the old product error and turns loading back on before the new loader
                // starts, so the screen shows loading rather than the stale error.
                updateState(
                    state
                        .copy(
                            errorProductsMessage = null,
                        ).copy(
                            isLoadingProducts = true,
                        )
                )
                viewModelScope.launch { PaymentsScaffoldLoader(this@PaymentsScaffoldViewModel).load() }
            }

            is ClearErrorClick -> {
                val state = stateFlow.value
                // Sets None, which is a non-null event; DismissErrorClick does the same, while
                // ResetPayments sets null instead.
                updateState(
                    state.copy(
                        viewEvent = PaymentsWebEvent.None
                    )
                )
            }

            is DismissErrorClick -> {
                val state = stateFlow.value
                updateState(
                    state = state.copy(
                        viewEvent = PaymentsWebEvent.None
                    )
                )
            }

            is TermsOfServiceClick -> {
                val state = stateFlow.value
                // Each link click replaces any pending event with one carrying a fixed address;
                // the privacy branch differs only in that address.
                updateState(
                    state.copy(
                        viewEvent = OpenWebCustomTab(
                            url = "https://www.health.example/terms-of-service"
                        )
                    )
                )
            }

            is PrivacyPolicyClick -> {
                val state = stateFlow.value
                updateState(
                    state.copy(
                        viewEvent = OpenWebCustomTab(
                            url = "https://www.health.example/privacy-policy"
                        )
                    )
                )
            }

            is PurchaseButtonClick -> {
                val activity = action.activity
                val state = stateFlow.value
                val product = state.selectedProduct
                // With no selected product the click does nothing: no loading flag, no coupon
                // error change and no job.
                if (product != null) {
                    updateState(
                        state
                            .copy(
                                couponError = null
                            ).copy(
                                isLoadingPurchase = true
                            )
                    )
                    // The product is the one read at click time, so choosing another product while
                    // the job runs does not change this purchase.
                    viewModelScope.launch { PurchaseJob(this@PaymentsScaffoldViewModel, activity, product).run() }
                }
            }

            is ProductItemClick -> {
                // This is the only branch here that sets selectedProduct, which the purchase
                // branch needs to be non-null.
                val state = stateFlow.value
                val product = action.product
                updateState(
                    state.copy(
                        selectedProduct = product
                    )
                )
            }

            is ResetClick -> {
                val state = stateFlow.value
                // The dialog flag is set before stateHandler.reset runs, so the final value is
                // whatever reset returns for it.
                updateState(
                    stateHandler.reset(
                        state = state.copy(
                            isRedeemCouponDialogVisible = true,
                        )
                    )
                )
            }

            is DismissPurchaseSuccess -> {
                val state = stateFlow.value
                updateState(
                    state.copy(
                        isRedeemCouponDialogVisible = false
                    )
                )
            }

            is ConfirmCouponButtonClick -> {
                val couponCode = action.code
                val state = stateFlow.value
                // Here reset runs first and isLoadingCoupon is set on its result, so reset cannot
                // undo the loading flag; the coupon code is passed on as given, with no empty or
                // trim check.
                updateState(
                    stateHandler.reset(
                        state = state
                    ).copy(
                        isLoadingCoupon = true
                    )
                )
                viewModelScope.launch { ApplyCouponJob(this@PaymentsScaffoldViewModel, couponCode).run() }
            }

            is ResetPayments -> {
                val state = stateFlow.value
                updateState(
                    state.copy(
                        viewEvent = null
                    )
                )
            }
        }
    }
}
