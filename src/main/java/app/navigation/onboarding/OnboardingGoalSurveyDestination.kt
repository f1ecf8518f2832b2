/*
 * Navigation target for the onboarding goal survey, wrapping the chosen goal in
 * OnboardingWithGoal, with questionId allowed to be null.
 */
package app.navigation.onboarding

import app.exercise.model.Goal
import app.navigation.Destination
import survey2.OnboardingWithGoal

data class OnboardingGoalSurveyDestination(
    val goalId: Goal,
    override val questionId: String?,
) : Destination(
        "onboarding/goal-survey",
        OnboardingWithGoal(goalId),
        questionId,
    )
