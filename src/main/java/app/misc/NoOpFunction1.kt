/*
 * Shared callback for onboarding survey state that ignores whatever state it receives.
 */
package app.misc

import onboarding.state.OnboardingSurveyState

internal class NoOpFunction1 : Function1<OnboardingSurveyState, Unit> {
  override fun invoke(state: OnboardingSurveyState) {}
  companion object {
    val instance: NoOpFunction1 = NoOpFunction1()
  }
}
