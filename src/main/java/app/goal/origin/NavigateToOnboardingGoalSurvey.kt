/*
 * A view event that asks to open the onboarding goal survey for one goal.
 */
package app.goal.origin

import app.exercise.model.Goal
import app.work.GoalDisclaimerViewEvent

data class NavigateToOnboardingGoalSurvey(val goalId: Goal) : GoalDisclaimerViewEvent()
