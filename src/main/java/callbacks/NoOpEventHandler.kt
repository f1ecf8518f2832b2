package callbacks

import kotlin.jvm.internal.Lambda
import onboardingend.AssessmentAction

/**
 * Handler for assessment actions that does nothing.
 */
class NoOpEventHandler(arity: Int) : Lambda<Unit>(arity), (AssessmentAction) -> Unit {
    override fun invoke(it: AssessmentAction) {
    }

    companion object {
        /**
         * Shared instance built with arity 1, matching the single action parameter.
         */
        @JvmField
        val INSTANCE = NoOpEventHandler(1)
    }
}
