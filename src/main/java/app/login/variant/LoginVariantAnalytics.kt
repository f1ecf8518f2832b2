/*
 * Forwards login screen events to the analytics dispatcher as a PairListener; state-to-state
 * changes log nothing, and a get-started click logs GetStartedClick.
 */
package app.login.variant

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.GetStartedClick
import app.analytics.events.PairListener

internal class LoginVariantAnalytics(
    private val analytics: AnalyticsDispatcher,
) : PairListener<LoginEvent, LoginVariantState> {

    override fun onFirst(first: LoginVariantState, second: LoginVariantState) {
        // No analytics for state changes.
    }

    override fun onSecond(first: LoginEvent, second: LoginVariantState) {
        // Events of any other type match no branch and log nothing.
        when (first) {
            is GetStartedClickEvent -> analytics.logEvent(GetStartedClick.INSTANCE)
        }
    }
}
