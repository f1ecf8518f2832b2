package com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel

import C0.z_2
import T8.DeleteAccountReauthenticateEvent
import Ue.DeleteAccountReauthenticateDestination
import Ye.DeleteAccountReauthenticateAnalyticsHandler
import deleteaccount.reauthenticate.DeleteAccountReauthenticateAction
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState
import deleteaccount.reauthenticate.GoogleSignInLegacyResult
import deleteaccount.reauthenticate.NavigateBackClick
import deleteaccount.reauthenticate.NavigateBackEvent
import deleteaccount.reauthenticate.NavigateToCheckYourEmailEvent
import deleteaccount.reauthenticate.OneTapResult
import deleteaccount.reauthenticate.StartGoogleLegacySignInEvent
import deleteaccount.reauthenticate.StartOneTapSignInEvent
import deleteaccount.reauthenticate.ViewEventCompleted
import app.auth3.AuthRepository
import com.google.protobuf.v_2
import app.alarms.sync.SessionsCompletedStore2
import o4.HandleGoogleLegacyResultUseCase
import viewmodel.base.DelegatingViewModel
import v7.l_2
import app.auth.signin2.RequestSignInLinkUseCase
import app.auth.signin2.SignInWithEmailLinkUseCase
import auth.signin.SignInWithTokenUseCase
import auth.signin.GoogleOneTapSignInUseCase
import app.auth.signin.SignInLinkHandler
import app.logout.LogoutHandler
import app.holder.NullStringHolder
import app.sharing.ShareStateReducer
import auth.login.DismissedLoginFlow
import auth.login.SignInError
import auth.login.HandleGoogleToken
import auth.login.LaunchGoogleLegacySignIn
import auth.login.LaunchGoogleOneTapApi
import auth.login.SignInResult

class DeleteAccountReauthenticateViewModel(
    analyticsHandler: DeleteAccountReauthenticateAnalyticsHandler,
    private val destination: DeleteAccountReauthenticateDestination,
    private val stateHandler: ShareStateReducer,

    // Dependencies
    private val authRepository: AuthRepository,
    private val requestEmailSignInLinkUseCase: SignInWithEmailLinkUseCase,
    private val startGoogleSignInUseCase: GoogleOneTapSignInUseCase,
    private val handleGoogleOneTapResultUseCase: v_2,
    private val handleGoogleLegacyResultUseCase: HandleGoogleLegacyResultUseCase,
    private val reauthenticateWithGoogleTokenUseCase: SignInWithTokenUseCase,
    private val reauthenticateWithEmailLinkUseCase: RequestSignInLinkUseCase,
    private val deleteAccountStore: SessionsCompletedStore2,
    private val signInLinkClickFlow: SignInLinkHandler,
    private val deleteUserAccountUseCase: LogoutHandler,
) : DelegatingViewModel<DeleteAccountReauthenticateAction>(analyticsHandler) {
    /**
     * Interaction starts enabled. Sign-in launches turn it off while an external Google screen is
     * shown.
     */
    override val state = DeleteAccountReauthenticateState(
        enableAppInteraction = true,
        loading = NullStringHolder.NULL,
        viewEvent = null,
    )

    init {
        analyticsHandler.analytics.logEvent(DeleteAccountReauthenticateEvent)

        l_2.m4(z_2.O(this)) {
            signInLinkClickFlow.signInLinkClickEvent.collect { email -> reauthenticateWithEmailLinkUseCase(email) }
        }
    }

    private suspend fun sendSignInLinkEmail(email: String) {
        // Loading
        updateState(stateHandler.loading(mutableState.value))

        // Request Sign In Link Email
        val result = requestEmailSignInLinkUseCase(email)
        if (result.isFailure) {
            updateState(stateHandler.handleReauthError(mutableState.value, result.exceptionOrNull()))
        } else {
            // Successful
            // Set flag for deleting account
            l_2.K2(deleteAccountStore.dataStore) { preferences ->
                preferences[SessionsCompletedStore2.DELETE_ACCOUNT_KEY] = true
            }

            // Navigate to Check Email screen
            val currentState = mutableState.value
            updateState(
                currentState
                    .copy(loading = NullStringHolder.NULL)
                    .copy(enableAppInteraction = false)
                    .copy(viewEvent = NavigateToCheckYourEmailEvent(email)),
            )
        }
    }

    private suspend fun startGoogleSignIn() {
        // Loading
        updateState(stateHandler.loading(mutableState.value))

        // Begin Google Sign In Process
        val result = startGoogleSignInUseCase()
        handleSignInResult(result)
    }

    private suspend fun reauthenticateWithGoogleIdToken(token: String) {
        // Loading
        updateState(stateHandler.loading(mutableState.value))

        // Re-authenticate User
        reauthenticateWithGoogleTokenUseCase(token)
            .also {
                // On success, account deletion follows. On failure, the error goes to
                // stateHandler.
                handleReauthResult(it)
            }
    }

    /**
     * A single entry point for every sign-in outcome. Both the initial launch and the activity
     * results from OneTapResult and GoogleSignInLegacyResult arrive here, so a launch and its
     * result follow the same path. Results not listed here leave the state unchanged, including
     * any loading set earlier.
     */
    private suspend fun handleSignInResult(result: SignInResult) {
        when (result) {
            is DismissedLoginFlow -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateBackEvent))
            }
            is SignInError -> {
                updateState(stateHandler.handleReauthError(mutableState.value, result.error))
            }
            is LaunchGoogleOneTapApi -> {
                val currentState = mutableState.value
                updateState(
                    currentState
                        .copy(enableAppInteraction = false)
                        .copy(loading = NullStringHolder.NULL)
                        .copy(viewEvent = StartOneTapSignInEvent(result.intentSenderRequest)),
                )
            }
            is LaunchGoogleLegacySignIn -> {
                val currentState = mutableState.value
                updateState(
                    currentState
                        .copy(enableAppInteraction = false)
                        .copy(loading = NullStringHolder.NULL)
                        .copy(viewEvent = StartGoogleLegacySignInEvent(result.signInIntent)),
                )
            }
            is HandleGoogleToken -> {
                // A token means the user picked an account, so re-authentication continues here in
                // the same block.
                reauthenticateWithGoogleIdToken(token = result.token)
            }
            else -> {}
        }
    }

    /**
     * On success, no state is set here. Deleting the account is the only follow-up and runs in its
     * own l_2.m4 block. A failed Result always has an exception, so the error handler receives it.
     */
    private fun handleReauthResult(result: Result<*>) {
        if (!result.isFailure) {
            // Delete user account
            l_2.m4(z_2.O(this)) {
                deleteUserAccountUseCase()
            }
        } else {
            updateState(stateHandler.handleReauthError(mutableState.value, result.exceptionOrNull()))
        }
    }

    override fun onAction(action: DeleteAccountReauthenticateAction) {
        super.onAction(action)
        when (action) {
            is NavigateBackClick -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = NavigateBackEvent))
            }
            is OneTapResult -> {
                val activityResult = action.result
                // The result is captured before the block runs so the block uses the result from
                // this action.
                l_2.m4(z_2.O(this)) {
                    handleSignInResult(handleGoogleOneTapResultUseCase(activityResult))
                }
            }
            is GoogleSignInLegacyResult -> {
                val activityResult = action.result
                l_2.m4(z_2.O(this)) {
                    handleSignInResult(handleGoogleLegacyResultUseCase(activityResult))
                }
            }
            is ViewEventCompleted -> {
                val currentState = mutableState.value
                updateState(currentState.copy(viewEvent = null))
            }
        }
    }
}
