/*
 * Holds the state for a login screen variant and reacts to its events after passing each one to
 * the base class. At creation it starts autoAdvance with this view model, tied to the view model's
 * lifetime.
 */
package com.zalvara.reverihealth.feature.login.presentation.home.ui.variant

import androidx.lifecycle.viewModelScope
import app.login.variant.LoginVariantAnalytics
import app.login.variant.GetStartedClickEvent
import app.login.variant.LoginEvent
import app.login.variant.LoginVariantState
import app.login.variant.autoAdvance
import kotlinx.coroutines.launch
import viewmodel.base.DelegatingViewModel

internal class LoginVariantViewModel(
    analyticsHandler: LoginVariantAnalytics
) : DelegatingViewModel<LoginVariantState, LoginEvent>(analyticsHandler) {

    /**
     * Built once and returned by createInitialState as the starting state.
     */
    private val state = LoginVariantState(0, false)

    init {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch { autoAdvance(this@LoginVariantViewModel) }
    }

    override fun onAction(action: LoginEvent) {
        super.onAction(action)
        // Get started opens the sheet with the sign-in options.
        if (action is GetStartedClickEvent) updateState(stateFlow.value.copy(isCTASheetVisible = true))
    }

    override fun createInitialState() = state
}
