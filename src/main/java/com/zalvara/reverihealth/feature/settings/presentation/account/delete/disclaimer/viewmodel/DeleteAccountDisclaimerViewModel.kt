/*
 * Backs the delete-account disclaimer screen: it logs a screen event when created and maps three
 * button clicks to navigation events. Each click copies the current state with a new viewEvent.
 * The view performs the navigation, then sends ViewEventCompleted, which resets viewEvent to null
 * so each event fires once.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel

import app.analytics.events.DeleteAccountDisclaimerEvent
import cache.CacheStore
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

class DeleteAccountDisclaimerViewModel(
    analyticsHandler: DeleteAccountDisclaimerAnalyticsHandler,
    private val stateHandler: CacheStore,
) : DelegatingViewModel<ViewState, ViewAction>(analyticsHandler) {
    /**
     * The screen starts with no pending event, and every action here changes only viewEvent.
     */
    override fun createInitialState() = ViewState(
        viewEvent = null,
    )

    init {
        analyticsHandler.analytics.logEvent(DeleteAccountDisclaimerEvent.INSTANCE)
    }

    override fun onAction(action: ViewAction) {
        super.onAction(action)
        when (action) {
            is NavigateToSettingsClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToSettings))
            }
            is ProceedToReauthenticateClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToReauthenticate))
            }
            is NavigateToHomeClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToHome))
            }
            is ViewEventCompleted -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = null))
            }
        }
    }
}
