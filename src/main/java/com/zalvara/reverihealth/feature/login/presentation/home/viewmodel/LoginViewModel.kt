/*
 * Drives the sign-in screen. It logs the screen at creation, watches sign-in link clicks, and
 * turns user actions and sign-in results into new LoginState values through LoginStateHandler.
 * Google sign-in moves through several outcomes. A result may ask the UI to launch One Tap or the
 * legacy intent, and their activity results come back as actions. A result may instead carry a
 * token, which is exchanged and fed back into handleSignInResult. One-shot UI requests travel in
 * the state's viewEvent, which the screen clears with ViewEventHandled once it has acted.
 */
package com.zalvara.reverihealth.feature.login.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.Onboarding
import app.analytics.events.SignInShown
import app.analytics9.ViewActionAnalyticsHandler
import app.auth.signin.SignInLinkHandler
import auth.signin.GoogleOneTapSignInUseCase
import auth.signin.GoogleSignInUseCase
import app.auth.signin2.EmailSignInUseCases
import app.exercise.reminder.RootViewUseCase
import startup.RootView
import app.holder.ResourceHolder
import auth.google.HandleGoogleLegacyResultUseCase
import auth.google.HandleGoogleOneTapResultUseCase
import auth.login.DismissedLoginFlow
import auth.login.HandleGoogleToken
import auth.login.LaunchGoogleLegacySignIn
import auth.login.LaunchGoogleOneTapApi
import auth.login.SignInError
import auth.login.SignInResult
import auth.login.SignInSuccess
import com.zalvara.reverihealth.core.exception.NoNetworkException
import kotlinx.coroutines.launch
import login.delegate.LoginDelegate
import login.signin.events.*
import viewmodel.base.DelegatingViewModel

class LoginViewModel(
    analyticsHandler: ViewActionAnalyticsHandler,
    loginDelegate: LoginDelegate,
    val stateHandler: LoginStateHandler,
    private val getRootViewUseCase: RootViewUseCase,
    val signInWithEmailLinkUseCase: EmailSignInUseCases,
    val startGoogleSignInUseCase: GoogleOneTapSignInUseCase,
    val handleGoogleOneTapResultUseCase: HandleGoogleOneTapResultUseCase,
    val handleGoogleLegacyResultUseCase: HandleGoogleLegacyResultUseCase,
    private val signInWithGoogleTokenUseCase: GoogleSignInUseCase,
    val signInLinkHandler: SignInLinkHandler
) : DelegatingViewModel<LoginState, LoginAction>(
    analyticsHandler,
    loginDelegate
) {

    /**
     * Single instance that createInitialState hands to the base class as the starting state.
     */
    private val state: LoginState = LoginState(false, false, null, null)

    init {
        // Runs once per view model instance, so the screen view is not logged again while the same
        // view model is kept.
        analyticsHandler.analytics.apply {
            logEvent(SignInShown.INSTANCE)
            logScreenView(view = Onboarding.INSTANCE)
        }

        // Launched in viewModelScope, so this work stops when the view model is cleared.
        viewModelScope.launch { observeSignInLinkClicks() }
    }

    /**
     * Sets the Google loading state before the suspending sign-in call, so the screen shows
     * progress while it runs. It then routes whatever result comes back through
     * handleSignInResult.
     */
    suspend fun handleGoogleToken(token: String) {
        updateState(
            stateHandler.googleLoading(stateFlow.value)
        )
        handleSignInResult(signInWithGoogleTokenUseCase.signIn(token))
    }

    /**
     * Each branch other than success and token handling starts from stateHandler.loaded. All of
     * them except SignInError also clear the error. The two launch branches add a view event
     * asking the UI to start One Tap or the legacy Google intent. A HandleGoogleToken result goes
     * back through handleGoogleToken and then returns here.
     */
    suspend fun handleSignInResult(result: SignInResult) {
        when (result) {
            is SignInSuccess -> navigateToRootView()

            is DismissedLoginFlow ->
                updateState(
                    stateHandler.loaded(stateFlow.value).copy(error = null)
                )

            is LaunchGoogleOneTapApi ->
                updateState(
                    stateHandler.loaded(stateFlow.value).copy(error = null)
                        .copy(
                            viewEvent = StartOneTapSignIn(result.intentSenderRequest)
                        )
                )

            is LaunchGoogleLegacySignIn ->
                updateState(
                    stateHandler.loaded(stateFlow.value).copy(error = null)
                        .copy(
                            viewEvent = StartGoogleLegacySignIn(result.signInIntent)
                        )
                )

            is HandleGoogleToken ->
                handleGoogleToken(result.token)

            is SignInError ->
                updateState(
                    stateHandler.loaded(stateFlow.value)
                        .copy(
                            // String resources: no-network message, otherwise the generic error message
                            error = when (result.error) {
                                is NoNetworkException -> ResourceHolder(2131820754)
                                else -> ResourceHolder(2131820752)
                            }
                        )
                )
        }
    }

    /**
     * The base class sees the action first. Actions that need suspending work are launched in
     * viewModelScope so onAction returns at once. DismissError, TermsClick and ViewEventHandled
     * update state immediately.
     */
    override fun onAction(action: LoginAction) {
        super.onAction(action)

        when (action) {

            is GoogleSignInClick -> viewModelScope.launch { signInWithGoogle() }

            is DismissError ->
                updateState(
                    stateHandler.clearError(stateFlow.value).copy(
                        viewEvent = DismissedError
                    )
                )

            is TermsClick ->
                updateState(
                    stateFlow.value.copy(viewEvent = OpenTermsAndConditions(action.terms))
                )

            is OneTapActivityResult ->
                viewModelScope.launch { handleOneTapSignInResult(action.result) }

            is GoogleSignInLegacyActivityResult ->
                viewModelScope.launch { handleGoogleLegacySignInResult(action.result) }

            is ViewEventHandled ->
                updateState(
                    stateFlow.value.copy(viewEvent = null)
                )
        }
    }

    suspend fun navigateToRootView() {
        // The link is used up: a login screen opened later must not sign in with it again.
        signInLinkHandler.signInLinkClickFlow.resetReplayCache()
        // The new state is built from this snapshot, taken before the suspending resolveRootView
        // call, rather than from stateFlow.value after it.
        val currentState = stateFlow.value
        val viewToShow = getRootViewUseCase.resolveRootView()

        val newState = stateHandler.loaded(currentState)
            .copy(
                error = null
            )

        updateState(
            newState.copy(
                viewEvent = when (viewToShow) {
                    RootView.Onboarding -> OpenOnboarding
                    RootView.LoggedIn -> OpenHome
                }
            )
        )
    }

    override fun createInitialState() = state

}
