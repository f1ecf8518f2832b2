package destination.analytics

import app.analytics.Analytics
import app.analytics.events.PairListener
import app.analytics.events.ShowMessage
import app.credit.CreditDestination
import app.credit.state.CreditAction
import app.credit.state.CreditState
import app.files.resolveText
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import android.content.Context

internal class DestinationAnalyticsObserver(
    private val destination: CreditDestination,
    private val analytics: Analytics,
    private val appContext: Context
) : PairListener<CreditAction, CreditState> {

    override fun onFirst(viewAction: CreditAction, currentState: CreditState) {
    }

    /**
     * Reports only on the change away from NullStringHolder, so later credit changes are not
     * tracked again.
     */
    override fun onSecond(state: CreditState, oldState: CreditState) {
        if (oldState.credit == NullStringHolder) {
            // Only resource-backed credit texts are reported
            val creditTextRes = state.credit as? ResourceHolder ?: return

            // The text is resolved with the application context when the event is built.
            val pageViewEvent = ShowMessage(
                creditTextRes.resolveText(appContext)
            )

            analytics.track(pageViewEvent)
        }
    }
}
