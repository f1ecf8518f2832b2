package Ve

import Xe.ViewAction
import Xe.ViewState
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener

/**
 * The disclaimer screen logs only its screen event (sent by the view model); its actions and
 * states log nothing.
 */
class DeleteAccountDisclaimerAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<ViewAction, ViewState> {

    override fun onFirst(state: ViewState, oldState: ViewState) = Unit

    override fun onSecond(action: ViewAction, state: ViewState) = Unit
}
