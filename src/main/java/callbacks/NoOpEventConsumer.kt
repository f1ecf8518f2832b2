package callbacks

import lambdas.LambdaBase
import onboarding.AssessmentAction

/**
 * Consumer for assessment actions that does nothing.
 */
class NoOpEventConsumer(arity: Int) : LambdaBase(arity), (AssessmentAction) -> Unit {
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
