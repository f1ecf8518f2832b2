package com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel

import app.auth.signin2.SignInWithEmailLinkUseCase
import app.holder.NullStringHolder
import app.resendemail.ResendEmailAction
import app.resendemail.ResendEmailEvent
import app.resendemail.ResendEmailViewState
import app.resendemail.LoadPendingEmailContinuation
import app.resendemail.ResendEmailContinuation
import app.resendemail.ClearViewEvent
import app.resendemail.ResendEmailClick
import app.resendemail.ClearError
import app.alarms.sync.AppStartStore
import com.google.firebase.storage.d_2
import resendtracking.ResendEmailAnalyticsHandler
import kotlinx.coroutines.launch
import text.layout.viewModelScope
import viewmodel.base.DelegatingViewModel

internal class ResendEmailViewModel(
    analyticsHandler: ResendEmailAnalyticsHandler,
    private val requestEmailSignInLinkUseCase: SignInWithEmailLinkUseCase,
    private val stateHandler: d_2,
    private val pendingLoginEmailStore: AppStartStore
) : DelegatingViewModel<ResendEmailViewState, ResendEmailAction, ResendEmailEvent>(
    analyticsHandler
) {

    private val uiState = ResendEmailViewState(
        email = "",
        isLoading = NullStringHolder,
        showErrorDialog = false,
        viewEvent = null,
        errorMessage = null
    )

    /**
     * The pending email load starts once per view model and is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            LoadPendingEmailContinuation(viewModel = this@ResendEmailViewModel)
        }
    }

    override fun onAction(uiAction: ResendEmailAction) {
        super.onAction(uiAction = uiAction)
        when (uiAction) {
            is ClearViewEvent -> {
                stateHandler.updateStateWithReducer {
                    copy(viewEvent = ResendEmailEvent.NavigateBack)
                }
            }

            is ResendEmailClick -> {
                // Each click starts a separate coroutine, and all of them are cancelled together
                // when the view model is cleared.
                viewModelScope.launch {
                    ResendEmailContinuation(viewModel = this@ResendEmailViewModel)
                }
            }

            is ClearError -> {
                stateHandler.updateStateWithReducer {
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
