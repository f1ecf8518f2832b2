/*
 * An event handler that accepts any flow event and does nothing with it.
 */
package app.ui

import app.events.flow.FlowEvent

object EmptyFeedbackHandler : (FlowEvent) -> Unit {
    override fun invoke(it: FlowEvent) = Unit
}
