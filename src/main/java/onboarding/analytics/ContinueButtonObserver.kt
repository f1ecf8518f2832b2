package onboarding.analytics

import app.analytics.Analytics
import app.analytics.events.PairListener
import app.garsara.outro.ContinueButtonClick
import app.garsara.outro.GarsaRaOutroAction
import app.garsara.outro.GarsaRaOutroState
import app.logging.Logger2

internal class ContinueButtonObserver(
    private val analytics: Analytics
) : PairListener<GarsaRaOutroAction, GarsaRaOutroState> {

    override fun onFirst(
        viewAction: GarsaRaOutroAction,
        currentState: GarsaRaOutroState
    ) {
        // Every other outro action, and every state change, is ignored.
        if (viewAction == ContinueButtonClick) {
            // The exception is only logged, never thrown, so handling of the click goes on.
            Logger2.logError(IllegalStateException("User pressed continue button."))
        }
    }

    override fun onSecond(state: GarsaRaOutroState, oldState: GarsaRaOutroState) {
    }
}
