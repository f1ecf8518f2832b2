/*
 * Backs the check-email screen. At creation it starts PendingEmailLoader in viewModelScope to fill
 * in the pending login email. Each button action then sets or clears a one-time viewEvent in the
 * state for the screen to consume. The navigation event to the resend screen carries whatever
 * email the state holds at the moment of the click.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel

import app.holder.NullStringHolder
import checkemail.NavigationRequest
import checkemail.BackButtonClick
import checkemail.CheckEmailState
import checkemail.EmailNotReceivedButtonClick
import checkemail.NavigateBack
import checkemail.NavigateToResendEmail
import checkemail.OpenEmailApp
import checkemail.OpenEmailAppButtonClick
import checkemail.PendingEmailLoader
import checkemail.ViewEventCompletedButtonClick
import app.alarms.sync.AppStartStore
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import viewmodel.base.updateStateWithReducer
import brinofen.GoalStateAnalyticsTracker
import checkemail.ButtonEvent

internal class CheckEmailViewModel(
    analyticsHandler: GoalStateAnalyticsTracker,
    stateHandler: NavigationRequest,
    pendingLoginEmailStore: AppStartStore,
) : DelegatingViewModel<CheckEmailState, ButtonEvent>(
    analyticsHandler
) {

    val reducer = stateHandler

    /**
     * Starting state: a blank email, NullStringHolder.NULL texts until the loader updates them,
     * and no pending event.
     */
    private val uiState = CheckEmailState(
        email = "",
        emailSentTo = NullStringHolder.NULL,
        subtitle = NullStringHolder.NULL,
        viewEvent = null,
    )

    init {
        // Loading runs in viewModelScope, so it is cancelled if the view model is cleared first,
        // and it may finish after the first actions have already arrived.
        viewModelScope.launch {
            PendingEmailLoader(
                pendingLoginEmailStore = pendingLoginEmailStore,
                viewModel = this@CheckEmailViewModel,
            ).load()
        }
    }

    override fun onAction(uiAction: ButtonEvent) {
        super.onAction(uiAction)
        when (uiAction) {
            is BackButtonClick -> {
                // BackButtonClick sets the NavigateBack event.
                updateStateWithReducer {
                    copy(viewEvent = NavigateBack.INSTANCE)
                }
            }

            is EmailNotReceivedButtonClick -> {
                // EmailNotReceivedButtonClick sets the OpenEmailApp event.
                updateStateWithReducer {
                    copy(viewEvent = OpenEmailApp.INSTANCE)
                }
            }

            is ViewEventCompletedButtonClick -> {

                // email is read from the current state inside the reducer; if the loader has not
                // finished yet, the event carries an empty string.
                updateStateWithReducer {
                    copy(
                        viewEvent = NavigateToResendEmail(
                            email = email
                        )
                    )
                }
            }

            is OpenEmailAppButtonClick -> {
                // Resets viewEvent to null and leaves the rest of the state as it is.
                updateStateWithReducer {
                    copy(
                        viewEvent = null
                    )
                }
            }

        }
    }

    override fun createInitialState(): CheckEmailState {
        return uiState
    }
}
