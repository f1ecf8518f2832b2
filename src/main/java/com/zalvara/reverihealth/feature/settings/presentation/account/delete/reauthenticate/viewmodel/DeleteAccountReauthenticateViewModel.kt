/*
 * Re-authenticates the user before account deletion, through either Google sign-in or an emailed
 * sign-in link, and reports progress through a state holding a loading flag, an error and a
 * one-shot viewEvent. Google sign-in begins in startGoogleSignIn, whose SignInResult goes to
 * handleSignInResult. Launch results there become viewEvents that start an activity, while a token
 * is passed on to reauthenticateWithGoogleIdToken and from there to handleReauthResult. Activity
 * results arrive as actions and are handed to helper objects that run in viewModelScope. The email
 * path stores a flag before sending the user to the check-email screen.
 */
package com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.analytics.events.DeleteAccountReauthenticateEvent
import Ue.DeleteAccountReauthenticateDestination
import analytics3.AnalyticsListener as DeleteAccountReauthenticateAnalyticsHandler
import deleteaccount.reauthenticate.DeleteAccountReauthenticateAction
import deleteaccount.reauthenticate.DeleteAccountReauthenticateState
import deleteaccount.reauthenticate.ActivityResultHandler
import deleteaccount.reauthenticate.GoogleSignInLegacyActivityResult
import deleteaccount.reauthenticate.NavigateBackClick
import deleteaccount.reauthenticate.NavigateBackEvent
import deleteaccount.reauthenticate.NavigateToCheckYourEmail
import deleteaccount.reauthenticate.OneTapActivityResult
import deleteaccount.reauthenticate.SignInRequestHandler
import deleteaccount.reauthenticate.ReauthenticateResultHandler
import deleteaccount.reauthenticate.ReauthenticateStateObserver
import deleteaccount.reauthenticate.StartGoogleLegacySignIn
import deleteaccount.reauthenticate.StartOneTapSignIn
import deleteaccount.reauthenticate.ViewEventCompleted
import app.auth3.AuthRepository
import app.alarms.sync.SessionsCompletedStore2
import auth.google.HandleGoogleLegacyResultUseCase
import auth.google.HandleGoogleOneTapResultUseCase
import viewmodel.base.DelegatingViewModel
import kotlinx.coroutines.launch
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
    val destination: DeleteAccountReauthenticateDestination,
    val stateHandler: ShareStateReducer,

    // Dependencies
    val authRepository: AuthRepository,
    private val requestEmailSignInLinkUseCase: SignInWithEmailLinkUseCase,
    private val startGoogleSignInUseCase: GoogleOneTapSignInUseCase,
    val handleGoogleOneTapResultUseCase: HandleGoogleOneTapResultUseCase,
    val handleGoogleLegacyResultUseCase: HandleGoogleLegacyResultUseCase,
    private val reauthenticateWithGoogleTokenUseCase: SignInWithTokenUseCase,
    private val reauthenticateWithEmailLinkUseCase: RequestSignInLinkUseCase,
    private val deleteAccountStore: SessionsCompletedStore2,
    val signInLinkClickFlow: SignInLinkHandler,
    private val deleteUserAccountUseCase: LogoutHandler,
) : DelegatingViewModel<DeleteAccountReauthenticateState, DeleteAccountReauthenticateAction>(analyticsHandler) {
    /**
     * Starts idle with no error; NullStringHolder.NULL is the value this class uses whenever it
     * clears the error.
     */
    override fun createInitialState() = DeleteAccountReauthenticateState(
        isLoading = false,
        error = NullStringHolder.NULL,
        viewEvent = null,
    )

    init {
        // Runs in init, so it is logged once for each instance.
        analyticsHandler.analytics.logEvent(DeleteAccountReauthenticateEvent.INSTANCE)

        // Re-signs in the way the user signed in: Google, or a mailed sign-in link.
        viewModelScope.launch { ReauthenticateStateObserver(this@DeleteAccountReauthenticateViewModel)() }
    }

    /**
     * Passes the link unchanged to requestSignInLink on the injected use case and returns that
     * call's result.
     */
    internal suspend fun reauthenticateWithEmailLink(link: String) =
        reauthenticateWithEmailLinkUseCase.requestSignInLink(link)

    /**
     * Delegates to logout on the injected handler and returns whatever that call returns.
     */
    internal suspend fun deleteUserAccount() = deleteUserAccountUseCase.logout()

    /**
     * Loading is set before the request suspends so the view can show progress; the outcome then
     * replaces that state.
     */
    internal suspend fun sendSignInLinkEmail(email: String) {
        // Loading
        updateState(stateHandler.loading(stateFlow.value))

        // Request Sign In Link Email
        val result = requestEmailSignInLinkUseCase.signInWithEmailLink(email)
        // On failure the exception goes to the reducer along with the current state and no flag is
        // written, so the delete flag is set only after the email request has succeeded.
        if (result.isFailure) {
            updateState(stateHandler.handleReauthError(stateFlow.value, result.exceptionOrNull()))
        } else {
            // Successful
            // Set flag for deleting account
            deleteAccountStore.dataStore.edit { preferences ->
                preferences[SessionsCompletedStore2.DELETE_ACCOUNT_KEY] = true
            }

            // Navigate to Check Email screen
            val currentState = stateFlow.value
            // The chained copies clear the error, keep isLoading true and carry the email to the
            // check-email screen, so the screen keeps its loading look while it navigates.
            updateState(
                currentState
                    .copy(error = NullStringHolder.NULL)
                    .copy(isLoading = true)
                    .copy(viewEvent = NavigateToCheckYourEmail(email)),
            )
        }
    }

    /**
     * Puts the state into loading, then passes the one-tap start result to handleSignInResult,
     * which launches an intent, reports an error, goes back or sends on a token.
     */
    internal suspend fun startGoogleSignIn() {
        // Loading
        updateState(stateHandler.loading(stateFlow.value))

        // Begin Google Sign In Process
        val result = startGoogleSignInUseCase.startOneTapSignIn()
        handleSignInResult(result)
    }

    /**
     * Final step of the Google path: the ID token from a sign-in result goes to the token use
     * case, and the returned Result goes to handleReauthResult.
     */
    private suspend fun reauthenticateWithGoogleIdToken(token: String) {
        // Loading
        updateState(stateHandler.loading(stateFlow.value))

        // Re-authenticate User
        reauthenticateWithGoogleTokenUseCase.signInWithToken(token)
            .also {
                handleReauthResult(it)
            }
    }

    internal suspend fun handleSignInResult(result: SignInResult) {
        // Any result kind not matched here falls through to the empty else and leaves the state
        // unchanged, including a loading flag that was already set.
        when (result) {
            is DismissedLoginFlow -> {
                // A dismissed sign-in sends the user back instead of showing an error.
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateBackEvent))
            }
            is SignInError -> {
                updateState(stateHandler.handleReauthError(stateFlow.value, result.error))
            }
            is LaunchGoogleOneTapApi -> {
                // Loading stays on while the one-tap sheet is shown; the view starts the intent
                // sender request from this event and reports back with OneTapActivityResult.
                val currentState = stateFlow.value
                updateState(
                    currentState
                        .copy(isLoading = true)
                        .copy(error = NullStringHolder.NULL)
                        .copy(viewEvent = StartOneTapSignIn(result.intentSenderRequest)),
                )
            }
            is LaunchGoogleLegacySignIn -> {
                // Works like the one-tap case, but for the legacy sign-in intent, whose result
                // comes back as GoogleSignInLegacyActivityResult.
                val currentState = stateFlow.value
                updateState(
                    currentState
                        .copy(isLoading = true)
                        .copy(error = NullStringHolder.NULL)
                        .copy(viewEvent = StartGoogleLegacySignIn(result.signInIntent)),
                )
            }
            is HandleGoogleToken -> {
                // Runs in the caller's coroutine, so handleSignInResult returns only after the
                // token has been processed.
                reauthenticateWithGoogleIdToken(token = result.token)
            }
            else -> {}
        }
    }

    /**
     * On success the account is deleted in its own launch block, which then sets the outcome. A
     * failed Result always has an exception, so the error handler receives it.
     */
    internal fun handleReauthResult(result: Result<*>) {
        // The check is on isFailure, so any Result that did not fail starts the deletion helper,
        // and its value is ignored.
        if (!result.isFailure) {
            // Delete user account
            viewModelScope.launch {
                ReauthenticateResultHandler(this@DeleteAccountReauthenticateViewModel)()
            }
        } else {
            updateState(stateHandler.handleReauthError(stateFlow.value, result.exceptionOrNull()))
        }
    }

    override fun onAction(action: DeleteAccountReauthenticateAction) {
        // The base handling runs first for every action, before the screen-specific branch.
        super.onAction(action)
        when (action) {
            is NavigateBackClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateBackEvent))
            }
            is OneTapActivityResult -> {
                val activityResult = action.result
                // The activity result is captured in a local and processed in a launched
                // coroutine, so onAction returns before the processing finishes.
                viewModelScope.launch { SignInRequestHandler(this@DeleteAccountReauthenticateViewModel, activityResult)() }
            }
            is GoogleSignInLegacyActivityResult -> {
                val activityResult = action.result
                // The legacy result is handled the same way, through its own helper, in a separate
                // coroutine.
                viewModelScope.launch { ActivityResultHandler(this@DeleteAccountReauthenticateViewModel, activityResult)() }
            }
            is ViewEventCompleted -> {
                // Clears the event once the view has handled it, so it is not replayed.
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = null))
            }
        }
    }
}
