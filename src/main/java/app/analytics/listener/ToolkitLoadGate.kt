/*
 * Listens for toolkit action and state pairs, but neither callback has any body, so state changes
 * and actions cause no work; the enabled flag starts false.
 */
package app.analytics.listener

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import toolkit.ToolkitAction
import toolkit.ToolkitState

class ToolkitLoadGate(private val analytics: AnalyticsDispatcher) : PairListener<ToolkitAction, ToolkitState> {
    private var enabled: Boolean = false

    override fun onFirst(current: ToolkitState, last: ToolkitState) {
    }

    override fun onSecond(action: ToolkitAction, state: ToolkitState) {
    }
}
