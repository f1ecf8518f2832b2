package com.zalvara.reverihealth.feature.login.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.Onboarding
import app.analytics.events.SignInShown
import app.analytics9.ViewActionAnalyticsHandler
import app.auth.links.SignInLinkClickFlow
import auth.signin.GoogleOneTapSignInUseCase
import auth.signin.GoogleSignInUseCase
import app.auth.signin2.EmailSignInUseCases
import app.exercise.reminder.GetRootViewWithDeepLinkUseCase
import app.exercise.reminder.RootViewDestination
import app.holder.ResourceHolder
import auth.google.HandleGoogleLegacyResultUseCase
import auth.login.DismissedLoginFlow
import auth.login.HandleGoogleToken
import auth.login.LaunchGoogleLegacySignIn
import auth.login.LaunchGoogleOneTapApi
import auth.login.SignInError
import auth.login.SignInResult
import auth.login.SignInSuccess
import com.google.firebase.storage.d_2
import com.google.protobuf.v_2
import com.zalvara.reverihealth.core.exception.NoNetworkException
import kotlinx.coroutines.launch
import login.delegate.LoginDelegate
import login.signin.events.*
import viewmodel.base.DelegatingViewModel

class LoginViewModel(
    analyticsHandler: ViewActionAnalyticsHandler,
    loginDelegate: LoginDelegate,
    private val stateHandler: d_2,
    private val getRootViewUseCase: GetRootViewWithDeepLinkUseCase,
    private val signInWithEmailLinkUseCase: EmailSignInUseCases,
    private val startGoogleSignInUseCase: GoogleOneTapSignInUseCase,
    private val handleGoogleOneTapResultUseCase: v_2,
    private val handleGoogleLegacyResultUseCase: HandleGoogleLegacyResultUseCase,
    private val signInWithGoogleTokenUseCase: GoogleSignInUseCase,
    private val signInLinkClickFlow: SignInLinkClickFlow
) : DelegatingViewModel(
    analyticsHandler,
    loginDelegate
) {

    /**
     * Built once and handed out by createInitialState; later changes go through updateState.
     */
    private val state: LoginState = LoginState(false, false, null, null)

    init {
        // Logged in init, so these events fire once per ViewModel instance, not on every redraw of
        // the screen.
        analyticsHandler.analytics.apply {
            logEvent(SignInShown)
            logScreenView(screen = Onboarding)
        }

        viewModelScope.launch(block = ObserveStateCoroutine(this, null))
    }

    suspend fun handleGoogleToken(token: String) {
        // The state is updated before the suspending sign-in call, so the UI sees it while the
        // call is running.
        updateState(
            d_2.S(stateFlow.value)
        )
        handleSignInResult(signInWithGoogleTokenUseCase(token))
    }

    /**
     * A HandleGoogleToken result goes back through handleGoogleToken, which calls this again with
     * the token sign-in result. Every other branch ends in one state update. All of them clear the
     * error except SignInError, which sets it.
     */
    suspend fun handleSignInResult(result: SignInResult) {
        when (result) {
            is SignInSuccess -> navigateToRootView()

            is DismissedLoginFlow ->
                updateState(
                    d_2.F(stateFlow.value).copy(error = null)
                )

            is LaunchGoogleOneTapApi ->
                updateState(
                    d_2.F(stateFlow.value).copy(error = null)
                        .copy(
                            viewEvent = StartOneTapSignIn(result.intentSenderRequest)
                        )
                )

            is LaunchGoogleLegacySignIn ->
                updateState(
                    d_2.F(stateFlow.value).copy(error = null)
                        .copy(
                            viewEvent = StartGoogleLegacySignIn(result.signInIntent)
                        )
                )

            is HandleGoogleToken ->
                handleGoogleToken(result.token)

            is SignInError ->
                updateState(
                    d_2.F(stateFlow.value)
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

    override fun onAction(action: LoginAction) {
        // The base handler sees every action first, before the dispatch below.
        super.onAction(action)

        // The sign-in link and activity-result cases run in viewModelScope and are cancelled if
        // the ViewModel is cleared. The other cases update state at once.
        when (action) {

            is SignInLinkClick -> viewModelScope.launch(block = LoginStateCoroutine(this, null))

            is DismissError ->
                updateState(
                    d_2.E(stateFlow.value).copy(
                        viewEvent = DismissedError
                    )
                )

            is TermsClick ->
                updateState(
                    stateFlow.value.copy(viewEvent = OpenTermsAndConditions(action.terms))
                )

            is OneTapActivityResult ->
                viewModelScope.launch(block = OneTapResultCoroutine(this, action.result, null))

            is GoogleLegacyActivityResult ->
                viewModelScope.launch(block = GoogleSignInResultCoroutine(this, action.result, null))

            is ViewEventHandled ->
                updateState(
                    stateFlow.value.copy(viewEvent = null)
                )
        }
    }

    suspend fun navigateToRootView() {
        signInLinkClickFlow.insideAppLinks.emit()
        // This is read before resolveRootView suspends. Any state change made during that call is
        // replaced by the update below.
        val currentState = stateFlow.value
        val viewToShow = getRootViewUseCase.resolveRootView()

        val newState = d_2.F(currentState)
            .copy(
                error = null
            )

        updateState(
            newState.copy(
                viewEvent = when (viewToShow) {
                    RootViewDestination.Paywall -> OpenPaywall
                    RootViewDestination.Home -> OpenHome
                }
            )
        )
    }

    override fun createInitialState() = state

}
