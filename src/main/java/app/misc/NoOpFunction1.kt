package app.misc

import onboarding.state.OnboardingState

class NoOpFunction1 : Function1<OnboardingState, Unit> {
  override fun invoke(state: OnboardingState) {}
  companion object {
    /**
     * Shared instance; invoking it ignores the state and does nothing.
     */
    val instance: NoOpFunction1 = NoOpFunction1()
  }
}
