package com.zalvara.reverihealth.feature.login.presentation.home.ui.variant

import androidx.lifecycle.viewModelScope
import app.login.variant.LoginVariantAnalytics
import app.login.variant.LoginVariantAutoAdvance
import app.login.variant.LoginVariantState
import kotlinx.coroutines.launch
import viewmodel.base.DelegatingViewModel

class LoginVariantViewModel(
    analyticsHandler: LoginVariantAnalytics
) : DelegatingViewModel(analyticsHandler) {

    /**
     * A single instance is built once and returned by createInitialState.
     */
    private val state = LoginVariantState(0, false)

    init {
        // The auto-advance coroutine runs in viewModelScope, so it is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch(block = LoginVariantAutoAdvance(this, null))
    }

    override fun onAction(action: LoginVariantAction) {
        // Always throws.
        throw NullPointerException()
    }

    override fun createInitialState() = state
}
