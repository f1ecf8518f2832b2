package callbacks

import lambdas.LambdaBase
import onboarding.AssessmentAction

/**
 * Handler for assessment actions that does nothing.
 */
class NoOpEventHandler(arity: Int) : LambdaBase(arity), (AssessmentAction) -> Unit {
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
