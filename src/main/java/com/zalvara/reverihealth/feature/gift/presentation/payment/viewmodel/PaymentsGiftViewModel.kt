/*
 * Drives the gift payment screen. It keeps the raw screen state in the inherited stateFlow and
 * publishes uiState, which adds whether the subscription repository reports an active
 * subscription. On creation it logs a screen view, then starts a subscription refresh and a
 * product load in parallel. Each action copies the current raw value and writes it back through
 * modifyState. Product loading and the purchase run in viewModelScope through the gift lambdas,
 * which receive this view model.
 */
package com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel

import kotlinx.coroutines.launch
import app.analytics.events.Payment30DaysGuestPass
import subscription.RefreshSubscriptionDataUseCase
import kotlinx.coroutines.flow.combine
import giftpayment.ClearError
import giftpayment.ClearViewEvent
import giftpayment.DismissMessage
import giftpayment.HideCloseDialog
import giftpayment.LoadProductRequested
import giftpayment.OpenPrivacyPolicy
import giftpayment.OpenTermsOfService
import gift.payment.OpenWebCustomTab
import giftpayment.PaymentsGiftAction
import giftpayment.PaymentsGiftNavigation
import gift.payment.PaymentsGiftState
import giftpayment.PaymentsGiftStateHandler
import gift.payment.PurchaseButtonClick
import giftpayment.ResetGiftFlow
import giftpayment.ShowCloseDialog
import paymentanalytics.ViewModelTracker
import destinations.PaymentsClaimGiftDestination
import app.subscription.EvvoFenSetup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.auth3.SubscriptionRepository
import subscription.ActiveState
import kotlinx.coroutines.flow.StateFlow
import gift.payment.CheckGiftPurchaseLambda
import gift.payment.LoadGiftProductLambda
import viewmodel.base.DelegatingViewModel

/**
 * ViewModel for the gift payment flow.
 *
 * Combines the screen state with the subscription state via [combine] into [stateFlow]
 * and handles product loading, purchase and navigation actions.
 */
class PaymentsGiftViewModel(
    analyticsHandler: ViewModelTracker,
    val destination: PaymentsClaimGiftDestination,
    val subscriptionRepository: SubscriptionRepository,
    val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    val stateHandler: PaymentsGiftStateHandler,
    val purchaseUseCase: EvvoFenSetup,
) : DelegatingViewModel<PaymentsGiftState, PaymentsGiftAction>(analyticsHandler) {

    /**
     * Starts with isLoadingProduct true because init launches the product load at once. It is
     * declared before uiState, which passes it to collectWithTimeout during construction.
     */
    val state: PaymentsGiftState = PaymentsGiftState(
        freeDaysCount = destination.freeDaysCount,
        message = null,
        isLoadingProduct = true,
        isLoadingPurchase = false,
        product = null,
        isPurchaseSuccess = false,
        hasActiveSubscription = false,
        errorProduct = null,
        errorPurchase = null,
        isConfirmCloseDialogVisible = false,
        viewEvent = null
    )

    /**
     * hasActiveSubscription is recomputed on every emission of either flow. It is true only for
     * ActiveState.Active, so any other subscription state shows false whatever the raw state
     * holds.
     */
    val uiState: StateFlow<PaymentsGiftState> = combine(
        stateFlow,
        subscriptionRepository.subscriptionStateFlow
    ) { giftState, subscriptionState ->

        giftState.copy(hasActiveSubscription = subscriptionState == ActiveState.Active)

    }.collectWithTimeout(state)

    init {
        analyticsHandler.analytics.logScreenView(Payment30DaysGuestPass.INSTANCE)

        // The refresh and the product load run in separate coroutines, so a slow refresh does not
        // hold back the product.
        viewModelScope.launch {
            refreshSubscriptionDataUseCase()
        }
        viewModelScope.launch {
            LoadGiftProductLambda(this@PaymentsGiftViewModel).invoke()
        }
    }

    override fun onAction(action: PaymentsGiftAction) {
        super.onAction(action)

        when (action) {
            is LoadProductRequested -> {
                // Clears the old product error and shows loading again before the retry, as the
                // initial state does.
                modifyState(stateFlow.source.value.copy(errorProduct = null).copy(isLoadingProduct = true))
                viewModelScope.launch {
                    LoadGiftProductLambda(this@PaymentsGiftViewModel).invoke()
                }
            }

            is ShowCloseDialog -> {
                val value = stateFlow.source.value
                val purchaseResult = value.isPurchaseSuccess.takeIf { it }
                // The dialog only opens when nothing was purchased yet; after a purchase the flow closes directly
                val shouldShowDialog = !value.isConfirmCloseDialogVisible && purchaseResult == null
                // Example: with no purchase and the dialog hidden, the dialog opens and viewEvent
                // stays the same. Sent again while the dialog is visible, it closes the dialog.
                // After a successful purchase, the dialog stays hidden and viewEvent becomes
                // CLOSE.
                modifyState(value.copy(isConfirmCloseDialogVisible = shouldShowDialog, viewEvent = if (purchaseResult != null) PaymentsGiftNavigation.CLOSE else value.viewEvent))
            }

            is DismissMessage -> {
                val value = stateFlow.source.value
                val hasPurchaseResult = value.isPurchaseSuccess
                // A successful purchase hides the dialog and closes the flow. Otherwise the
                // confirm dialog is shown again and viewEvent is unchanged.
                modifyState(value.copy(isConfirmCloseDialogVisible = !hasPurchaseResult, viewEvent = if (hasPurchaseResult) PaymentsGiftNavigation.CLOSE else value.viewEvent))
            }

            is HideCloseDialog -> modifyState(stateFlow.source.value.copy(isConfirmCloseDialogVisible = false))
            is ClearError -> modifyState(stateFlow.source.value.copy(viewEvent = PaymentsGiftNavigation.CLOSE))
            is ClearViewEvent -> modifyState(stateFlow.source.value.copy(viewEvent = PaymentsGiftNavigation.CLOSE))
            is OpenTermsOfService -> modifyState(stateFlow.source.value.copy(viewEvent = OpenWebCustomTab("https://www.vendor.example/terms-of-service")))
            is OpenPrivacyPolicy -> modifyState(stateFlow.source.value.copy(viewEvent = OpenWebCustomTab("https://www.vendor.example/privacy-policy")))

            is PurchaseButtonClick -> {
                val activity = action.activity
                val product = stateFlow.source.value.product

                // Without a loaded product the click is ignored: no loading flag is set, no error
                // is reset and no purchase call is made.
                if(product != null){
                    // Resets the previous purchase error and shows purchase loading before the
                    // purchase check starts.
                    modifyState(stateFlow.source.value.copy(errorPurchase = null).copy(isLoadingPurchase = true))

                    viewModelScope.launch {
                        CheckGiftPurchaseLambda(this@PaymentsGiftViewModel, activity, product).invoke()
                    }
                }
            }

            is ResetGiftFlow -> modifyState(stateFlow.source.value.copy(viewEvent = null))

            else -> Unit
        }
    }

    override fun createInitialState(): PaymentsGiftState = state

    /**
     * Hands the base class the combined uiState rather than the raw stateFlow, so the state it
     * gets carries the subscription status.
     */
    override fun getStateSource(): StateFlow<PaymentsGiftState> = uiState

    // Writes go to the view model's own state flow (the source that uiState combines).
    private fun modifyState(state: PaymentsGiftState) = updateState(state)

    /**
     * Returns the same flow, so stateFlow.source.value reads the raw value. There,
     * hasActiveSubscription is whatever was last written, not the repository's state.
     */
    private val MutableStateFlow<PaymentsGiftState>.source: MutableStateFlow<PaymentsGiftState> get() = this
}
