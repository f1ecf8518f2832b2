package app.ui.lazy

import kotlin.jvm.internal.Lambda
import app.sollevik.start.StartInstructionsAction as StartEvent

/**
 * A single shared instance, for callers that need a StartEvent handler with no effect.
 */
object NoOpLambda : Lambda<Unit>(1), Function1<StartEvent, Unit> {
    // Accepts the event and does nothing with it.
    override fun invoke(event: StartEvent) {}
}
