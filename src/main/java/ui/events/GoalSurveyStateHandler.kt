package ui.events

import app.navigation.onboarding.OnboardingGoalSurveyDestination

/** Gives the goal survey its route's arguments: the goal and the question. */
class GoalSurveyStateHandler(val config: OnboardingGoalSurveyDestination)
