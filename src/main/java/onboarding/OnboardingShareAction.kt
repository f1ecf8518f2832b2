package onboarding

import executors.OnboardingViewEvent

/** What the user does on the invitation to take the hypnotizability test. */
abstract class OnboardingShareAction

/** Go on from the invitation to the share step. */
object OnboardingShareNextAction : OnboardingShareAction()

/** Pass the invitation by. */
object OnboardingShareSkipAction : OnboardingShareAction()

/** The invitation's one-shot event: show the share step. */
object OnboardingShareStep : OnboardingViewEvent()
