package app.ui.lazy

import Eh.p_2
import app.sollevik.start.StartEvent

/**
 * A single shared instance, for callers that need a StartEvent handler with no effect.
 */
object NoOpLambda : p_2(1), Function1<StartEvent, Unit> {
    // Accepts the event and does nothing with it.
    override fun invoke(event: StartEvent) {}
}
