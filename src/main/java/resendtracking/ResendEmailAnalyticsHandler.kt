package resendtracking

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.ResendEmail
import app.resendemail.ResendEmailAction
import app.resendemail.ResendEmailClick
import app.resendemail.ResendEmailViewState

/** Logs the resend-email taps, with the address the link goes to. */
class ResendEmailAnalyticsHandler(
    private val analytics: AnalyticsDispatcher,
) : PairListener<ResendEmailAction, ResendEmailViewState> {

    override fun onFirst(state: ResendEmailViewState, oldState: ResendEmailViewState) {
        // State changes log nothing.
    }

    override fun onSecond(action: ResendEmailAction, state: ResendEmailViewState) {
        if (action is ResendEmailClick) {
            analytics.logEvent(ResendEmail(state.email))
        }
    }
}
