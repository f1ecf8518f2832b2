/*
 * Onboarding view event that names the exercise id to navigate to.
 */
package exercise3

import executors.OnboardingViewEvent

data class NavigateToExercise(val exerciseId: String) : OnboardingViewEvent()
