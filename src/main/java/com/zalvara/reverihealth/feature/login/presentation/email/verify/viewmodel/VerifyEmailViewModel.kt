/*
 * Backs the email-entry step of login. Typed input is normalised and validated into the state. The
 * verify button then either shows a confirmation dialog for a suspicious domain or launches
 * sendVerificationEmail with this view model, and the dialog buttons hide the dialog and, on
 * confirm, send. In debug builds a valid address can get a timestamp appended to its local part.
 * One-time effects go through viewEvent, which ViewEventCompleted clears.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel

import app.auth.signin2.SignInWithEmailLinkUseCase
import app.event.AppendTimestampButtonClick
import app.event.BackButtonClick
import app.event.EmailInput
import app.event.NavigateBack
import app.event.sendVerificationEmail
import app.event.VerifyButtonClick
import app.event.VerifyEmailDialogCancelButtonClick
import app.event.VerifyEmailDialogConfirmButtonClick
import app.event.VerifyEmailEvent
import app.event.VerifyEmailState
import app.event.VerifyEmailStateFactory
import app.event.EmailValidationRules
import app.event.ViewEventCompleted
import app.analytics.events.Login
import androidx.lifecycle.viewModelScope
import app.analytics.session.SessionAnalyticsHandler
import buildconfig.isDebugBuild
import patterns.EmailPatterns
import kotlinx.coroutines.launch
import viewmodel.base.DelegatingViewModel
import viewmodel.base.updateStateWithReducer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class VerifyEmailViewModel(
    analyticsHandler: SessionAnalyticsHandler,
    val requestEmailSignInLinkUseCase: SignInWithEmailLinkUseCase,
    val stateHandler: VerifyEmailStateFactory
) : DelegatingViewModel<VerifyEmailState, VerifyEmailEvent>(
    analyticsHandler
) {

    /**
     * Starting state: an empty email that is not valid, with no dialog, timestamp button, error or
     * event.
     */
    private val uiState = VerifyEmailState(
        email = "",
        isLoading = false,
        showEmailConfirmationDialog = false,
        isValidEmail = false,
        showAppendTimestampButton = false,
        error = null,
        viewEvent = null,
    )

    init {
        // Logs the Login screen view once per view model instance, at construction.
        analyticsHandler.analytics.logScreenView(
            view = Login.INSTANCE
        )
    }

    override fun onAction(uiAction: VerifyEmailEvent) {
        super.onAction(uiAction)
        when (uiAction) {
            is BackButtonClick -> {
                updateStateWithReducer {
                    copy(viewEvent = NavigateBack.instance)
                }
            }

            is EmailInput -> {
                val email = uiAction.email
                updateStateWithReducer {
                    val emailToUse = email.trim().lowercase()
                    val isValidEmail = EmailPatterns.validEmailPatternToCheckTheFullEmail
                        .matcher(emailToUse)
                        .matches()
                    // The timestamp button shows only when the build type is debug and the
                    // normalised email is also valid.
                    copy(
                        email = emailToUse,
                        isValidEmail = isValidEmail,
                        showAppendTimestampButton =
                            if (stateHandler.appBuildConfig.buildType.isDebugBuild()
                                && isValidEmail
                            ) true
                            else false
                    )
                }
            }

            is VerifyButtonClick -> {
                // Reads the email from the latest state, which is the normalised value stored by
                // EmailInput.
                val currentState = stateFlow.value
                val email = currentState.email

                // Check if email matches confirmation dialog conditions first

                val emailPatternMatch = EmailValidationRules.emailPattern.find(email)
                if (emailPatternMatch != null) {
                    // Groups 2 and 3 are used as domain and TLD. Kotlin puts an empty string in
                    // groupValues for a group that did not match, so null here arises only if the
                    // pattern has fewer groups.
                    val domain = emailPatternMatch.groupValues.getOrNull(2)
                    val tld = emailPatternMatch.groupValues.getOrNull(3)

                    if (domain != null && tld != null) {
                        // The dialog shows when the domain has 3 characters or fewer, is a known
                        // typo domain, has a TLD of at most one character, or has a blocked TLD.
                        // For example, a 3-character domain always triggers it, while a
                        // 6-character domain with a 2-character TLD triggers it only if one of the
                        // two sets lists it.
                        val shouldShowConfirmationDialog =
                            if (domain.length > 3) {
                                if (domain in EmailValidationRules.knownTypoDomains) true
                                else if (tld.length <= 1) true
                                else tld in EmailValidationRules.blockedTlds
                            } else true

                        if (shouldShowConfirmationDialog) {
                            updateStateWithReducer {
                                // The current state is passed through stateHandler.reset before
                                // the dialog flag is set.
                                stateHandler.reset(this).copy(showEmailConfirmationDialog = true)
                            }
                            // Returning here means nothing is sent until the user confirms in the
                            // dialog.
                            return
                        }
                    }
                }

                // Reached when the pattern does not match, a group is missing, or no dialog rule
                // fires.
                viewModelScope.launch {
                    sendVerificationEmail(viewModel = this@VerifyEmailViewModel)
                }
            }

            is AppendTimestampButtonClick -> {

                updateStateWithReducer {
                    // The timestamp is the local date and time as 14 digits, from year down to
                    // seconds.
                    val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
                    val formattedTimestamp = LocalDateTime.now().format(formatter)

                    val emailPatternMatch = EmailValidationRules.emailPattern.find(email)
                    if (emailPatternMatch != null) {
                        val localPart = emailPatternMatch.groupValues[1]
                        // host runs from the start of group 2 to the end of the whole match, so
                        // any text after the match is dropped; local part a with group 2 starting
                        // at b.c gives a+<timestamp>@b.c. The !! throws if group 2 took no part in
                        // the match.
                        val host = email.substring(emailPatternMatch.groups[2]!!.range.first, emailPatternMatch.range.last + 1)

                        copy(
                            email = "$localPart+$formattedTimestamp@$host"
                        )
                    } else {
                        // Without a match the state is returned unchanged.
                        this
                    }
                }
            }

            is VerifyEmailDialogCancelButtonClick -> {
                updateStateWithReducer {
                    // Cancel only hides the dialog, after stateHandler.reset, and sends nothing.
                    stateHandler.reset(this).copy(showEmailConfirmationDialog = false)
                }
            }

            is VerifyEmailDialogConfirmButtonClick -> {
                // The dialog is hidden in the state before the send coroutine starts.
                updateStateWithReducer {
                    stateHandler.reset(this).copy(showEmailConfirmationDialog = false)
                }
                viewModelScope.launch {
                    sendVerificationEmail(viewModel = this@VerifyEmailViewModel)
                }
            }

            is ViewEventCompleted -> {
                // Resets viewEvent to null once the screen reports the event as completed.
                updateStateWithReducer {
                    copy(
                        viewEvent = null
                    )
                }
            }

        }
    }

    override fun createInitialState(): VerifyEmailState {
        return uiState
    }
}
