/*
 * Provides one shared callback that accepts an assessment action and ignores it, usable wherever
 * an (AssessmentAction) -> Unit is needed.
 */
package callbacks

import kotlin.jvm.internal.Lambda
import onboardingend.AssessmentAction

/**
 * Consumer for assessment actions that does nothing.
 */
class NoOpEventConsumer(arity: Int) : Lambda<Unit>(arity), (AssessmentAction) -> Unit {
    override fun invoke(it: AssessmentAction) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpEventConsumer(1)
    }
}
