/*
 * Listens to outro actions and writes an error-level Timber entry when the continue button is
 * clicked; state changes and other actions are ignored.
 */
package onboarding.analytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.garsara.outro.ContinueButtonClick
import app.garsara.outro.GarsaRaOutroAction
import app.garsara.outro.GarsaRaOutroState
import timber.log.Timber

class ContinueButtonObserver(
    val analytics: AnalyticsDispatcher
) : PairListener<GarsaRaOutroAction, GarsaRaOutroState> {

    override fun onSecond(
        viewAction: GarsaRaOutroAction,
        currentState: GarsaRaOutroState
    ) {
        if (viewAction is ContinueButtonClick) {
            // The exception only carries the message and stack trace into the log and is never
            // thrown.
            Timber.e(IllegalStateException("User pressed continue button."))
        }
    }

    override fun onFirst(state: GarsaRaOutroState, oldState: GarsaRaOutroState) {
    }
}
