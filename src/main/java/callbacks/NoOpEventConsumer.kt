package callbacks

import kotlin.jvm.internal.Lambda
import onboarding.AssessmentAction

/**
 * Consumer for assessment actions that does nothing.
 */
class NoOpEventConsumer(arity: Int) : Lambda(arity), (AssessmentAction) -> Unit {
    override fun invoke(it: AssessmentAction) {
    }

    companion object {
        /**
         * Shared instance built with arity 1, matching the single action parameter.
         */
        @JvmField
        val INSTANCE = NoOpEventConsumer(1)
    }
}
