/*
 * Logs a screen view when a credit message first appears. onFirst compares the old and new state,
 * resolves a resource-backed message to text through the context and sends it as ShowMessage.
 * Actions are ignored.
 */
package destination.analytics

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import app.analytics.events.ShowMessage
import app.credit.CreditDestination
import app.credit.state.CreditAction
import app.credit.state.CreditState
import util.resolve
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import android.content.Context

class DestinationAnalyticsObserver(
    val destination: CreditDestination,
    val analytics: Analytics,
    val stringResolver: Context
) : PairListener<CreditAction, CreditState> {

    override fun onSecond(viewAction: CreditAction, currentState: CreditState) {
    }

    override fun onFirst(state: CreditState, oldState: CreditState) {
        // Runs only on the change away from NullStringHolder.NULL; if the old state already had a
        // message, nothing is logged.
        if (oldState.message == NullStringHolder.NULL) {
            // Only resource-backed credit texts are reported
            val creditTextRes = state.message as? ResourceHolder ?: return

            val pageViewEvent = ShowMessage(
                creditTextRes.resolve(stringResolver)
            )

            analytics.logScreenView(pageViewEvent)
        }
    }
}
