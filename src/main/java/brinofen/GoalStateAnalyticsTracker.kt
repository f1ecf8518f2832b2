/*
 * Listens for check-email states and, when the email differs between the two states given, logs a
 * LoginEmailSent event with that email through the dispatcher's screen-view call.
 */
package brinofen

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.LoginEmailSent
import app.analytics.events.PairListener
import checkemail.ButtonEvent
import checkemail.CheckEmailState

class GoalStateAnalyticsTracker(private val analytics: AnalyticsDispatcher) : PairListener<ButtonEvent, CheckEmailState> {
    override fun onFirst(first: CheckEmailState, second: CheckEmailState) {
        val state = first as CheckEmailState
        val oldState = second as CheckEmailState

        // Only an email difference logs anything, so two states with equal emails log nothing even
        // if their other fields differ.
        if (state.email != oldState.email) {
            val analyticsEvent = LoginEmailSent(state.email)
            analytics.logScreenView(analyticsEvent)
        }
    }

    override fun onSecond(first: ButtonEvent, second: CheckEmailState) {
        val event = first as ButtonEvent
        val state = second as CheckEmailState
    }
}
