package com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel

import Q6.CacheStore
import T8.DeleteAccountDisclaimerEvent
import Ve.DeleteAccountDisclaimerAnalyticsHandler
import Xe.ViewAction
import Xe.ViewState
import Xe.NavigateToReauthenticate
import Xe.NavigateToSettings
import Xe.NavigateToHome
import Xe.NavigateToSettingsClick
import Xe.ProceedToReauthenticateClick
import Xe.NavigateToHomeClick
import Xe.ViewEventCompleted
import viewmodel.base.DelegatingViewModel

/**
 * Each click only sets a one-shot viewEvent for the UI to act on. The UI must send
 * ViewEventCompleted afterwards to clear it; otherwise the event stays in state.
 */
class DeleteAccountDisclaimerViewModel(
    analyticsHandler: DeleteAccountDisclaimerAnalyticsHandler,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<ViewAction>(analyticsHandler) {
    /**
     * No event is pending on entry.
     */
    override val state = ViewState(
        viewEvent = null,
    )

    init {
        analyticsHandler.analytics.logEvent(DeleteAccountDisclaimerEvent)
    }

    override fun onAction(action: ViewAction) {
        super.onAction(action)
        when (action) {
            is NavigateToSettingsClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateToSettings))
            }
            is ProceedToReauthenticateClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateToReauthenticate))
            }
            is NavigateToHomeClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateToHome))
            }
            is ViewEventCompleted -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = null))
            }
        }
    }
}
