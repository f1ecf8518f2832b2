/*
 * A singleton callback that accepts an OnboardingShareAction and ignores it.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import onboarding.OnboardingShareAction

object ClickListenerLambda : Lambda<Unit>(1), Function1<OnboardingShareAction, Unit> {
    override fun invoke(action: OnboardingShareAction) { }
}
