/*
 * Backs the resend-email screen. Creation launches the imported loadPendingEmail, and a resend
 * click launches the imported resendEmail, both in viewModelScope. The other two actions set or
 * clear the one-time viewEvent in the state.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel

import app.auth.signin2.SignInWithEmailLinkUseCase
import app.holder.NullStringHolder
import app.resendemail.ResendEmailAction
import app.resendemail.ResendEmailEvent
import app.resendemail.ResendEmailViewState
import app.resendemail.loadPendingEmail
import app.resendemail.resendEmail
import app.resendemail.ClearViewEvent
import app.resendemail.ResendEmailClick
import app.resendemail.ClearError
import app.alarms.sync.AppStartStore
import resendtracking.ResendEmailAnalyticsHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import viewmodel.base.updateStateWithReducer

internal class ResendEmailViewModel(
    analyticsHandler: ResendEmailAnalyticsHandler,
    val requestEmailSignInLinkUseCase: SignInWithEmailLinkUseCase,
    val pendingLoginEmailStore: AppStartStore
) : DelegatingViewModel<ResendEmailViewState, ResendEmailAction>(
    analyticsHandler
) {

    /**
     * Starting state: a blank email and NullStringHolder.NULL target, with no loading, error or
     * event; the pending email is filled in after init.
     */
    private val uiState = ResendEmailViewState(
        email = "",
        emailSentTo = NullStringHolder.NULL,
        isLoading = false,
        error = null,
        viewEvent = null
    )

    init {
        // Because loading runs in a coroutine, the state may still hold the blank email when the
        // first action arrives.
        viewModelScope.launch {
            loadPendingEmail()
        }
    }

    override fun onAction(uiAction: ResendEmailAction) {
        super.onAction(uiAction)
        when (uiAction) {
            is ClearViewEvent -> {
                // ClearViewEvent sets NavigateBack as the pending event.
                updateStateWithReducer {
                    copy(viewEvent = ResendEmailEvent.NavigateBack)
                }
            }

            is ResendEmailClick -> {
                // Each click launches its own coroutine, tied to viewModelScope and therefore
                // cancelled when the view model is cleared.
                viewModelScope.launch {
                    resendEmail()
                }
            }

            is ClearError -> {
                // Only viewEvent is reset; error keeps its current value.
                updateStateWithReducer {
                    copy(
                        viewEvent = null,
                    )
                }
            }

        }
    }

    override fun createInitialState(): ResendEmailViewState {
        return uiState
    }
}
