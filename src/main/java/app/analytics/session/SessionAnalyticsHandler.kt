/*
 * Turns email-verification state changes and events into analytics calls, each carrying the email.
 * onFirst logs a dialog-shown event only when the confirmation dialog flag goes from false to
 * true, and onSecond maps verify, confirm and cancel clicks to their own events.
 */
package app.analytics.session

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.VerifyEmailDialogShown
import app.analytics.events.VerifyEmail
import app.analytics.events.PairListener
import app.analytics.events.ConfirmVerifyEmailDialog
import app.analytics.events.CancelVerifyEmailDialog
import app.event.VerifyButtonClick
import app.event.VerifyEmailState
import app.event.VerifyEmailEvent
import app.event.VerifyEmailDialogCancelButtonClick
import app.event.VerifyEmailDialogConfirmButtonClick

class SessionAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<VerifyEmailEvent, VerifyEmailState> {

    override fun onFirst(
        state: VerifyEmailState,
        oldState: VerifyEmailState,
    ) {
        if (state.showEmailConfirmationDialog && !oldState.showEmailConfirmationDialog) {
            analytics.logEvent(VerifyEmailDialogShown(state.email))
        }
    }

    override fun onSecond(
        viewAction: VerifyEmailEvent,
        currentState: VerifyEmailState,
    ) {
        // Event types not listed here log nothing. The email is read from currentState, the state
        // at the moment of the action, not from the event itself.
        when (viewAction) {
            is VerifyButtonClick -> analytics.logEvent(VerifyEmail(currentState.email))
            is VerifyEmailDialogConfirmButtonClick ->
                analytics.logEvent(
                    ConfirmVerifyEmailDialog(currentState.email)
                )

            is VerifyEmailDialogCancelButtonClick ->
                analytics.logEvent(
                    CancelVerifyEmailDialog(currentState.email)
                )
        }
    }
}
