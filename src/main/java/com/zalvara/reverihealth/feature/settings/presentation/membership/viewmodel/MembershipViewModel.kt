/*
 * Drives the membership settings screen by combining the stored screen state with the
 * subscription, the signed-in user and the retain-offer product, and MembershipStateBuilder turns
 * each combination into the state the UI observes. Construction logs a screen view and starts a
 * subscription data refresh. Most actions read that combined state, change the dialog flags or the
 * one-off viewEvent, and pass the copy to updateState, so fields filled in by the builder travel
 * with it. RefreshAction and the manageable upgrade path start coroutine work instead.
 */
package com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.SettingsMembershipEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import membership2.ClearErrorAction
import membership2.DismissedState
import membership2.HideDialogAction
import membership2.MembershipAction
import membership2.MembershipDependencies
import membership2.MembershipState
import membership2.MembershipStateBuilder
import membership2.MembershipType
import membership2.NavigateToManageMembership
import membership2.OpenPaywallAction
import membership2.PromptState
import membership2.RefreshAction
import membership2.ResetAction
import membership.ResetState
import membership2.RestoreAction
import membership2.ShowDialogAction
import membership2.ShowPaywallAction
import membership2.UpgradeAction
import app.analytics.feedback.FeedbackAnalyticsHandler
import app.auth3.FirebaseAccountSource
import repository.SubscriptionRepository
import subscription.flow.SubscriptionFlowProvider
import subscription.RefreshSubscriptionDataUseCase
import viewmodel.base.DelegatingViewModel

class MembershipViewModel(
    analyticsHandler: FeedbackAnalyticsHandler,
    authRepository: FirebaseAccountSource,
    val subscriptionRepository: SubscriptionRepository,
    val stateHandler: MembershipDependencies,
    val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    retainOfferProductFlow: SubscriptionFlowProvider,
) : DelegatingViewModel<MembershipState, MembershipAction>(analyticsHandler) {

    override fun createInitialState() = MembershipDependencies.initialState()

    /**
     * combine emits nothing until each of the four flows has produced a value. After that it
     * rebuilds the state through MembershipStateBuilder on every later emission from any of them.
     */
    private val uiState: StateFlow<MembershipState> = combine(
        stateFlow,
        subscriptionRepository.subscriptionFlow,
        authRepository.observeUser(),
        retainOfferProductFlow.subscriptionFlow(),
    ) { state, subscription, user, retainOfferProduct ->
        MembershipStateBuilder(this).build(state, subscription, user, retainOfferProduct)
    }.collectWithTimeout(createInitialState())

    override fun getStateSource() = uiState

    init {
        analyticsHandler.analytics.logScreenView(SettingsMembershipEvent.INSTANCE)
        // The refresh runs in viewModelScope, so it is cancelled with the ViewModel and does not
        // block construction.
        viewModelScope.launch {
            refreshSubscriptionDataUseCase()
        }
    }

    override fun onAction(action: MembershipAction) {
        super.onAction(action)
        when (action) {
            ResetAction -> {
                val currentState = uiState.value
                updateState(currentState.copy(viewEvent = ResetState))
            }
            ShowDialogAction -> {
                val currentState = uiState.value
                // The cancel-trial dialog needs an active trial, the trial-cancellation flag on
                // and a non-web subscription. It takes priority, so the retain offer can only show
                // when this is false. For example, an active store trial with the flag on gives
                // dialog true, offer false and no viewEvent.
                val showCancelTrialDialog = currentState.isTrialActive &&
                    stateHandler.featureFlagRepository.isTrialCancellationEnabled.value &&
                    !currentState.isWebSubscription
                val showRetainSubscriptionOffer = !showCancelTrialDialog && currentState.canShowRetainOffer
                val cancelUri = currentState.cancelUri
                // The manage-membership link is only opened when neither dialog nor offer is shown.
                val viewEvent = when {
                    showCancelTrialDialog || showRetainSubscriptionOffer -> null
                    // A null cancelUri yields no event at all, even though both flags end up
                    // false.
                    cancelUri != null -> NavigateToManageMembership(cancelUri)
                    else -> null
                }
                updateState(
                    currentState.copy(
                        showRetainOffer = showRetainSubscriptionOffer,
                        showCancelTrialDialog = showCancelTrialDialog,
                        viewEvent = viewEvent,
                    ),
                )
            }
            HideDialogAction -> {
                val currentState = uiState.value
                updateState(currentState.copy(viewEvent = DismissedState))
            }
            ShowPaywallAction -> {
                val currentState = uiState.value
                updateState(currentState.copy(viewEvent = null))
            }
            // State is not touched here; refreshed data can only reach the screen through the
            // flows combined into uiState.
            RefreshAction -> {
                viewModelScope.launch {
                    refreshSubscriptionDataUseCase()
                }
            }
            // The PromptState event and hiding the retain offer happen in the same update.
            OpenPaywallAction -> {
                val currentState = uiState.value
                updateState(currentState.copy(viewEvent = PromptState, showRetainOffer = false))
            }
            UpgradeAction,
            RestoreAction,
            -> {
                // For FakeMemberManageable the subscription flow is started and the state is left
                // unchanged. Every other status closes both dialogs and, when cancelUri is set,
                // navigates to manage membership.
                if (uiState.value.status == MembershipType.FakeMemberManageable) {
                    viewModelScope.launch {
                        subscriptionRepository.subscribe()
                    }
                } else {
                    val currentState = uiState.value
                    val cancelUri = currentState.cancelUri
                    updateState(
                        currentState.copy(
                            showRetainOffer = false,
                            showCancelTrialDialog = false,
                            viewEvent = if (cancelUri != null) NavigateToManageMembership(cancelUri) else null,
                        ),
                    )
                }
            }
            // Only the cancel-trial flag is cleared; showRetainOffer and viewEvent keep their
            // current values.
            ClearErrorAction -> {
                val currentState = uiState.value
                updateState(
                    currentState.copy(
                        showCancelTrialDialog = false,
                    ),
                )
            }
        }
    }

}
